/*
 * Plain data holder for three independent boolean flags, each false until set and exposed through
 * a getter and setter pair.
 */
package com.pelmeria.locktableview;

public class CurriculumTimeOutVO {
    private boolean isTimeOneOut;
    private boolean isTimeTwoOut;
    private boolean isTimeThreeOut;

    public boolean isTimeOneOut() {
        return isTimeOneOut;
    }

    public void setTimeOneOut(boolean timeOneOut) {
        isTimeOneOut = timeOneOut;
    }

    public boolean isTimeTwoOut() {
        return isTimeTwoOut;
    }

    public void setTimeTwoOut(boolean timeTwoOut) {
        isTimeTwoOut = timeTwoOut;
    }

    public boolean isTimeThreeOut() {
        return isTimeThreeOut;
    }

    public void setTimeThreeOut(boolean timeThreeOut) {
        isTimeThreeOut = timeThreeOut;
    }
}
