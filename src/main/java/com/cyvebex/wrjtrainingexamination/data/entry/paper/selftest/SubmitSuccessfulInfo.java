/*
 * Holds a self-test submission outcome. The score is a float but the pass mark is a string, so
 * comparing the two needs parsing first.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.paper.selftest;

public class SubmitSuccessfulInfo {
    public float score;//分数
    public String passScore;//及格分数
    public int isPass;//是否及格
    public int fullNum;//总数量
    public int rightNum;//答对数量

    public SubmitSuccessfulInfo(float score, String passScore, int isPass, int fullNum, int rightNum) {
        this.score = score;
        this.passScore = passScore;
        this.isPass = isPass;
        this.fullNum = fullNum;
        this.rightNum = rightNum;
    }
}
