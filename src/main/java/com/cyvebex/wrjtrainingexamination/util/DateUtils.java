/*
 * Parses, formats, shifts and compares dates and times held as strings, Date, Calendar, Android
 * Time and java.time values. Most methods build a fresh SimpleDateFormat on each call, so no
 * formatter state is shared between calls. Failures are handled per method: some print the stack
 * trace and return a fallback such as false, null, 0 or the current time, while stringToDate,
 * longToDate, longToString, stringToLong and getDateSubtract pass ParseException to the caller.
 * Some helpers chain: longToString goes through longToDate, which formats with dateToString and
 * reparses with stringToDate. getNowYear and getNowDate format the current moment at a fixed UTC+8
 * offset instead of the device zone.
 */
package com.cyvebex.wrjtrainingexamination.util;

import android.os.Build;
import android.text.format.Time;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
  /**
   * Parses both strings as "yyyy-MM-dd HH:mm" and returns true only when A is strictly later than
   * B; equal times or any parse failure give false. SimpleDateFormat.parse ignores trailing text,
   * so "12:30:59" compares as 12:30.
   */
  public  static boolean isCurrentTimeGreaterThan(String DataTimeA, String DataTimeB) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date dateB = null;
        Date dateA = null;
        try {
            dateA = sdf.parse(DataTimeA);
            dateB = sdf.parse(DataTimeB);
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(dateA);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(dateB);
            return cal1.after(cal2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same strict comparison with a caller-supplied pattern; an invalid pattern throws
     * IllegalArgumentException inside the try, which is caught and also yields false.
     */
    public static boolean isCurrentTimeGreaterThan(String DataTimeA, String DataTimeB, String format) {
        Date dateB = null;
        Date dateA = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            dateA = sdf.parse(DataTimeA);
            dateB = sdf.parse(DataTimeB);
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(dateA);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(dateB);
            return cal1.after(cal2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Calendar.add rolls across month and year ends, so the first day of a month minus 1 gives the
     * last day of the previous month; a negative count moves forward. Returns null when the string
     * cannot be parsed.
     */
    public static String subtractDays(String dateString, int daysToSubtract) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sdf.parse(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, -daysToSubtract);
            return sdf.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 计算指定日期到今天之间的天数
     *
     * @param startDate 日期字符串（yyyy-MM-dd）
     */
    public static int calculateDaysDifference(String startDate) {
        // 将日期字符串转换为 LocalDate 对象
        LocalDate start = LocalDate.parse(startDate);
        // LocalDate.parse accepts only ISO yyyy-MM-dd and throws DateTimeParseException otherwise.
        // The count is positive for past dates, 0 for today and negative for future dates, with
        // today taken in the device's default zone.
        LocalDate end = LocalDate.now();
        // 计算两个日期之间的天数
        long daysBetween = ChronoUnit.DAYS.between(start, end);
        return (int) daysBetween;
    }

    public static String formatMonthDate(int month) {
        // Zero-pads single-digit values: 3 becomes "03", 12 stays "12".
        return month < 10 ? "0" + month : month + "";
    }

    public static Calendar stringToCalendar(String inputDate) {
        // 创建SimpleDateFormat对象，指定日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        // 将字符串解析成Date对象，并设置为Calendar的时间
        Date date = null;
        // The calendar starts at the current moment, so if parsing fails it is returned unchanged
        // and the caller gets now instead of the input date.
        Calendar calendar = Calendar.getInstance();
        try {
            date = sdf.parse(inputDate);
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return calendar;
    }


    /**
     * 获取指定格式日期
     *
     * @param date   日期 对象
     * @param format 格式
     * @return string str
     */
    public static String getDateStr(Date date, String format) {
        // A null or empty pattern falls back to "yyyy-MM-dd HH:mm:ss".
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }



    /**
     * 获取当前年
     */
    public static String getNowYear() {
        String pattern = "yyyy";
        SimpleDateFormat formatLocal = new SimpleDateFormat(pattern);
        // The fixed UTC+8 offset means the year can differ from the device's local year in the
        // hours around New Year.
        formatLocal.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return formatLocal.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 获取当前日期字符串
     */
    public static String getNowDate(String fomart) {
        SimpleDateFormat formatLocal = new SimpleDateFormat(fomart);
        // Same fixed UTC+8 offset as getNowYear, formatted with the caller's pattern.
        formatLocal.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return formatLocal.format(new Date(System.currentTimeMillis()));
    }



    /**
     * 将字符串转为日期
     *
     * @throws ParseException
     */
    public static Date stringToDate(String dateString, String pattern) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        // Parsing starts at the beginning of the string and ignores trailing text; a string that
        // does not match throws ParseException.
        return dateFormat.parse(dateString);
    }

    /**
     * 将Long时间转为日期
     *
     * @param dateLong Long时间
     * @param pattern  时间格式
     * @return 返回值
     * @throws ParseException
     */
    public static Date longToDate(long dateLong, String pattern) throws ParseException {
        // Formatting and reparsing with the same pattern truncates the timestamp to that pattern's
        // precision; with "yyyy-MM-dd" the time of day is dropped and the result is local midnight
        // of that day.
        return stringToDate(dateToString(new Date(dateLong), pattern), pattern);
    }

    /**
     * 将Long时间转为字符串
     *
     * @param dateLong Long时间
     * @param pattern  输出时间格式
     * @return 返回值
     * @throws ParseException
     */
    public static String longToString(long dateLong, String pattern) throws ParseException {
        // The string equals formatting the timestamp directly with the pattern, since the
        // truncation in longToDate keeps every field the pattern prints.
        return dateToString(longToDate(dateLong, pattern), pattern);
    }

    /**
     * 将日期转化为字符串
     */
    public static String dateToString(Date data, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(data);
    }


    /**
     * 将秒数转为时分秒
     */
    public static String secondToHour(int seconds) {
        // Example: 3725 gives h 1, secondsPastHour 125, m 2 and s 5, so "01:02:05"; 125 takes the
        // else branch and gives "00:02:05". Each part has at least two digits, and hours of 100 or
        // more print all their digits.
        int h = 0;
        int m = 0;
        int s = 0;
        int secondsPastHour = seconds % 3600;
        if (seconds >= 3600) {
            h = seconds / 3600;
            if (secondsPastHour != 0) {
                if (secondsPastHour >= 60) {
                    m = secondsPastHour / 60;
                    if (secondsPastHour % 60 != 0) {
                        s = secondsPastHour % 60;
                    }
                } else {
                    s = secondsPastHour;
                }
            }
        } else {
            m = seconds / 60;
            if (seconds % 60 != 0) {
                s = seconds % 60;
            }
        }
        DecimalFormat format = new DecimalFormat("00");
        return format.format(h) + ":" + format.format(m) + ":" + format.format(s);
    }

    /**
     * 将时分秒转为秒数
     */
    public static int getWav(String time) {
        // Inverse of secondToHour: "01:02:05" gives 3600 + 120 + 5 = 3725. Empty input returns 0;
        // the string needs at least three colon-separated integer parts, otherwise indexing or
        // parseInt throws.
        if (StringUtils.isEmpty(time)) return 0;
        String[] strTime = time.split(":");
        return Integer.parseInt(strTime[0]) * 3600 + Integer.parseInt(strTime[1]) * 60 + Integer.parseInt(strTime[2]);
    }

    /**
     * 将字符串转为时间戳
     *
     * @throws ParseException
     */
    public static long stringToLong(String dateString, String pattern) throws ParseException {
        // Returns epoch milliseconds of the parsed date; parse errors propagate to the caller.
        Date date = stringToDate(dateString, pattern);
        if (date == null) return 0;
        return dateToLong(date);
    }

    /**
     * 将日期转为时间戳
     */
    public static long dateToLong(Date date) {
        return date.getTime();
    }

    /**
     * 比较时间大小
     */
    public static int compareTimeStrings(String timeStr1, String timeStr2) {
        // Compares at day precision only, since any time of day after the date is ignored by the
        // parse. Returns the sign of Date.compareTo; a parse failure also returns 0, the same as
        // two equal days.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            java.util.Date time1 = format.parse(timeStr1);
            java.util.Date time2 = format.parse(timeStr2);
            return time1.compareTo(time2);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0; // 解析时间失败时返回0
        }
    }

    public static boolean getDateIsBefore(String start, String end) {
        boolean endBeforeStart = false;
        // Only the time of day is parsed, so both values fall on the same epoch day and any date
        // is ignored. True means end is earlier than start; a parse failure leaves the result
        // false.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        try {
            Date dateStart = simpleDateFormat.parse(start);
            Date dateEnd = simpleDateFormat.parse(end);
            endBeforeStart = dateEnd.before(dateStart);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return endBeforeStart;
    }

    /**
     * 获取时间
     *
     * @param pattern
     * @param dateString
     * @param offsetMin
     * @throws ParseException
     */
    public static String getDateSubtract(String pattern, String dateString, int offsetMin) throws ParseException {
        // Adds offsetMin minutes, where a negative value moves back, and formats with the same
        // pattern: "10:05" with "HH:mm" and -10 gives "09:55".
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(stringToDate(dateString, pattern));
        calendar.add(Calendar.MINUTE, offsetMin);
        return dateToString(calendar.getTime(), pattern);
    }

    /**
     * 判断传入时间是否在 设定时间内
     *
     * @param startHour   开始时间（整点时间）
     * @param startMinute 开始时间（分钟时间）
     * @param endHour     结束时间（整点时间）
     * @param endMinute   结束时间（分钟时间）
     * @param time        判断时间
     */
    public static boolean atTheCurrentTime(int startHour, int startMinute, int endHour, int endMinute, long time) {
        // All three Time objects start from the same instant, so start and end share its date
        // before their hour and minute are replaced.
        Time now = new Time();
        now.set(time);
        Time start = new Time();
        start.set(time);
        start.hour = startHour;
        start.minute = startMinute;
        Time end = new Time();
        end.set(time);
        end.hour = endHour;
        end.minute = endMinute - 1;//不包括结束时间（例如 1-4点，包含至 3点59分）
        // When start is earlier than end the window lies within one day and both bounds are
        // inclusive.
        if (start.before(end)) {//当天时间段
            return !now.before(start) && !now.after(end);
        } else {//跨天日期
            boolean inWindow;
            Time tempStart = new Time();
            tempStart.set(start.toMillis(true) - 86400000);//开始时间前一天
            inWindow = !now.before(tempStart) && !now.after(end);
            Time tempEnd = new Time();
            // Moving back one day and forward one day again gives today's start time for the
            // second check.
            tempEnd.set(tempStart.toMillis(true) + 86400000);//回到当天开始时间
            inWindow |= !now.before(tempEnd);
            return inWindow;
        }
    }

    /**
     * 距离结束时间多少天
     *
     * @param endTime
     * @param fomart
     */
    public static String getCountdown(String endTime, String fomart) {
        String time = "";
        Date endDate = null;
        Date nowDate = null;
        SimpleDateFormat format = new SimpleDateFormat(fomart);
        try {
            // Formatting now and reparsing it with the same pattern truncates now to that
            // pattern's precision, so both values are compared at the same resolution.
            String now = format.format(new Date(System.currentTimeMillis()));
            nowDate = format.parse(now);
            endDate = format.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

        long l = endDate.getTime() - nowDate.getTime();
        // Splits the millisecond gap into days, hours, minutes and seconds: 90061000 ms gives 1
        // day, 1 hour, 1 minute and 1 second, returned as "1-1-1-1".
        long day = l / (24 * 60 * 60 * 1000);
        long hour = (l - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long minute = (l - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
        long second = l / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60;
        // All parts are zero or negative when the gap is under one second or end is not after now;
        // that case returns null, as a parse failure does.
        if (day <= 0 && hour <= 0 && minute <= 0 && second <= 0) {
            return null;
        }
        time = day + "-" + hour + "-" + minute + "-" + second;
        return time;
    }

    /**
     * 将按GMT+8解析的时间，转成为指定时区的时间
     *
     * @param zone 时区
     */
    public static String WXTimeToYYYMMDD(String time, TimeZone zone) {
        // Reads time as "yyyy-MM-dd'T'HH:mm:ss" at a fixed UTC+8 offset and prints the same
        // instant in zone; 08:00:00 comes out as 00:00:00 of the same day when zone is UTC. A null
        // time prints the current moment in zone.
        SimpleDateFormat sdf0 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        if (time == null) {
            millis = System.currentTimeMillis();
        } else {
            try {
                String timeZone = "GMT+8";
                sdf0.setTimeZone(TimeZone.getTimeZone(timeZone));
                Date date = sdf0.parse(time);
                millis = date.getTime();
            } catch (Exception e) {
                // On a parse failure the current moment is printed in the device's default zone,
                // not in zone.
                millis = System.currentTimeMillis();
                sdf.setTimeZone(TimeZone.getDefault());
                return sdf.format(millis);
            }
        }

        sdf.setTimeZone(zone);
        return sdf.format(millis);
    }


    /**
     * 获取昨天的时间
     */
    public static String getLastOneDay(){
        Calendar c = Calendar.getInstance();
        // Yesterday in the device's local zone, as yyyy-MM-dd.
        c.add(Calendar.DATE, -1);
        return  getDateStr(c.getTime(),"yyyy-MM-dd");
    }


    /**
     *  获取前30天日期
     * @param date
     */
    public static String getLastOneMonths(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            // If parsing fails the calendar keeps the current moment, so the result is 30 days
            // before today.
            calendar.setTime(sdf.parse(date));
        } catch (Exception e) {
        }
        // 向前推30天
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        return sdf.format(calendar.getTime());
    }

    public static Calendar getStartTimeCalendar(String time) {
        // Returns a calendar at local midnight of the given yyyy-MM-dd day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * 与当前年份相差是否在30年以内
     *
     * @param date
     */
    public static boolean vif30Year(String date) {
        boolean valid = true;
        // Compares year numbers only, not full dates: false only when the years are more than 30
        // apart, so a 30-year gap passes and 31 fails. Empty input and parse failures return true.
        if (StringUtils.isEmpty(date)) return true;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date date1 = format.parse(date);
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date1);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(new Date());
            int difference = Math.abs(cal2.get(Calendar.YEAR) - cal1.get(Calendar.YEAR));
            if (difference > 30) {
                // 两个日期相差大于30年
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return valid;
    }

    /**
     * 两个日期年份相差是否在30年以内
     *
     * @param dateA
     * @param dateB
     */
    public static boolean vif30Year(String dateA, String dateB) {
        boolean valid = true;
        // Same year-number rule for two dates; an empty value or a parse failure in either returns
        // true.
        if (StringUtils.isEmpty(dateA) || StringUtils.isEmpty(dateB)) return true;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date date1 = format.parse(dateA);
            Date date2 = format.parse(dateB);
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date1);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date2);
            int difference = Math.abs(cal2.get(Calendar.YEAR) - cal1.get(Calendar.YEAR));
            if (difference > 30) {
                // 两个日期相差大于30年
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return valid;
    }

    /**
     * 拼接时间
     *
     * @param year  年
     * @param month 月
     * @param date  日
     */
    public static String getFormatDate(int year, int month, int date) {
        String Year = year + "";
        String Month = month + "";
        String Date = date + "";
        // Pads month and day only in 1..9: month 3 and day 7 become "03" and "07", while 0 or
        // negative values stay unpadded. Year is never padded.
        if (month < 10 && month > 0) {
            Month = "0" + month;
        }

        if (date < 10 && date > 0) {
            Date = "0" + date;
        }
        return Year + "-" + Month + "-" + Date;
    }

    /**
     * 获得当天零点的时间戳
     */
    public static long getWeeOfToday() {
        Calendar cal = Calendar.getInstance();
        // Clearing hour, minute, second and millisecond gives local midnight of today in epoch
        // milliseconds.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE,0);
        cal.set(Calendar.MILLISECOND, 0);
        return  cal.getTimeInMillis();
    }

    /**
     * 时分秒增加
     */
    public static String TimeAddCount(String time,int addSeconds){
        // LocalTime needs API 26, so older devices get an empty string. Input must be ISO "HH:mm"
        // or "HH:mm:ss", and the sum wraps at midnight: "23:59:30" plus 60 gives "00:00:30".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalTime time1 = LocalTime.parse(time);
            LocalTime laterTime = time1.plus(addSeconds, ChronoUnit.SECONDS);
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss");
            return  laterTime.format(formatter);
        }
        return "";
    }


    public static String convertMinutesToTime(int totalMinutes) {
        // 135 minutes gives "02:15:00"; seconds are always zero and hours are not capped at 24.
        int hours = totalMinutes / 60;
        int minutes = totalMinutes % 60;
        int seconds = 0;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }
}
