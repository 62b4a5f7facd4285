package com.cyvebex.wrjtrainingexamination.util;

/**
 * All three methods return 0 when total is 0, whatever correct is. Example: 2 of 3 gives 66.67, so
 * floor gives 66, ceil 67 and round 67.
 */
public class AccuracyCalculatorUtils {
    /**
     * 计算准确率（向下取整）
     * @param correct 正确数量
     * @param total 总数量
     * @return 百分比（向下取整后的结果）
     */
    public static int calculateAccuracyFloor(int correct, int total) {
        if (total == 0) {
            return 0; // 避免除以零
        }
        double result = (double) correct * 100 / total;
        return (int) Math.floor(result); // 向下取整
    }

    /**
     * 计算准确率（向上取整）
     * @param correct 正确数量
     * @param total 总数量
     * @return 百分比（向上取整后的结果）
     */
    public static int calculateAccuracyCeil(int correct, int total) {
        if (total == 0) {
            return 0; // 避免除以零
        }
        double result = (double) correct * 100 / total;
        return (int) Math.ceil(result); // 向上取整
    }

    /**
     * 计算准确率（四舍五入）
     * @param correct 正确数量
     * @param total 总数量
     * @return 百分比（四舍五入后的结果）
     */
    public static int calculateAccuracyRound(int correct, int total) {
        if (total == 0) {
            return 0; // 避免除以零
        }
        double result = (double) correct / total * 100;
        return (int) Math.round(result); // 四舍五入
    }
}
