/*
 * Count-up timer that shows elapsed time as HH:MM:SS in a TextView, optionally inside a sentence
 * naming a student. initTimer must run first to set the starting milliseconds and the target view.
 * startTimer then posts a runnable on a main-looper Handler; each run adds 1000 ms, redraws the
 * view and reposts itself. stopTimer and onDestroy remove the pending runnable, which ends the
 * updates.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.cyvebex.wrjtrainingexamination.util.StringUtils;

public class TimerUtils {
    private TextView timeTextView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long totalMilliseconds;
    /**
     * Guards startTimer so a second call doesn't post a second runnable, which would advance the
     * count twice per second.
     */
    private boolean isRunning = false;
    /**
     * The two-argument initTimer leaves this field unchanged, so a name set by an earlier
     * three-argument call keeps the named format.
     */
    private String userName;

    // 初始化计时器
    public void initTimer(long initialMilliseconds, TextView textView) {
        this.totalMilliseconds = initialMilliseconds;
        this.timeTextView = textView;
        updateTimeDisplay();
    }

    public void initTimer(long initialMilliseconds, TextView textView,String userName) {
        this.totalMilliseconds = initialMilliseconds;
        this.timeTextView = textView;
        this.userName = userName;
        updateTimeDisplay(userName);
    }


    // 开始计时
    public void startTimer() {
        if (!isRunning) {
            isRunning = true;
            // The first tick comes one second after start, so the initial value stays on screen
            // for a full second.
            handler.postDelayed(timerRunnable, 1000);
        }
    }

    // 停止计时
    public void stopTimer() {
        handler.removeCallbacks(timerRunnable);
        isRunning = false;
    }

    // 计时器逻辑
    private final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // Time advances by a fixed 1000 per run and is not read from a clock.
            totalMilliseconds += 1000;
            if(StringUtils.isEmpty(userName)){
                updateTimeDisplay();
            }else {
                updateTimeDisplay(userName);
            }
            handler.postDelayed(this, 1000); // 每秒更新一次
        }
    };

    // 更新时间显示
    private void updateTimeDisplay() {
        // Example: 3725000 ms gives 3725 s, which is 1 h, 2 min and 5 s, shown as 01:02:05. Hours
        // don't wrap at 24, so 90000000 ms shows 25:00:00.
        long seconds = totalMilliseconds / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        seconds %= 60;

        String time = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        timeTextView.setText(time);
    }


    // 更新时间显示
    private void updateTimeDisplay(String name) {
        long seconds = totalMilliseconds / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        seconds %= 60;

        String time = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        timeTextView.setText("学员"+name+"正在飞行，已飞行" + time);
    }

    // 处理 Activity 生命周期
    public void onDestroy() {
        stopTimer();
    }
}
