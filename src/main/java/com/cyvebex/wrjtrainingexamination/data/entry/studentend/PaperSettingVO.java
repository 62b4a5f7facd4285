/*
 * Holds the practice settings for several question modes in one object and hands each mode its own
 * slice of them. The outer fields carry defaults: practiceStatistic, rightAutoNext, autoNext and
 * memoryStatistic true, errorRemoveCount 2, examType and trainingContent 1, isRandom 0. Each
 * getXxxVO method builds a fresh inner-class object and copies into it just the fields that mode
 * uses. The inner classes are non-static, so they need an enclosing PaperSettingVO to be
 * constructed, and the values copied are primitives, so later changes to the outer settings do not
 * reach a snapshot already returned.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.studentend;

public class PaperSettingVO {

    /**
     * 是否随机
     */
    private int isRandom;

    /**
     * autoNext and rightAutoNext are separate flags: MineTestVO receives autoNext, while ErrorVO,
     * OrientationVO and PaperPracticeVO receive rightAutoNext.
     */
    public boolean isAutoNext() {
        return autoNext;
    }

    public void setAutoNext(boolean autoNext) {
        this.autoNext = autoNext;
    }

    public int getErrorRemoveCount() {
        return errorRemoveCount;
    }

    public void setErrorRemoveCount(int errorRemoveCount) {
        this.errorRemoveCount = errorRemoveCount;
    }

    /**
     * 是否开启练习统计
     */
    private boolean practiceStatistic = true;

    /**
     * 对的时候自动跳转到下一题
     */
    private boolean rightAutoNext = true;

    /**
     * 习题类型
     */
    private int examType = 1;

    /**
     * 训练内容
     */
    private int trainingContent = 1;

    /**
     * 仅查看答案
     */
    private boolean onlyAnswer;

    /**
     * 记忆模式专用,是否开启记忆统计
     */
    private boolean memoryStatistic = true;



    /**
     * Copied only into ErrorVO; it is 2 here, whereas an ErrorVO built directly without this class
     * starts at 0.
     */
    private int errorRemoveCount = 2;

    /**
     * 是否自动跳转到下一题
     */
    private boolean autoNext = true;

    /**
     * practiceStatistic reaches ErrorVO, OrientationVO and PaperPracticeVO; PaperMemoryModeVO gets
     * memoryStatistic instead.
     */
    public boolean isPracticeStatistic() {
        return practiceStatistic;
    }

    public void setPracticeStatistic(boolean practiceStatistic) {
        this.practiceStatistic = practiceStatistic;
    }

    public boolean isRightAutoNext() {
        return rightAutoNext;
    }

    public void setRightAutoNext(boolean rightAutoNext) {
        this.rightAutoNext = rightAutoNext;
    }

    public int getIsRandom() {
        return isRandom;
    }

    public void setIsRandom(int isRandom) {
        this.isRandom = isRandom;
    }

    public int getExamType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public int getTrainingContent() {
        return trainingContent;
    }

    public void setTrainingContent(int trainingContent) {
        this.trainingContent = trainingContent;
    }

    /**
     * The flag defaults to false and none of the getXxxVO methods copy it, so it reaches callers
     * only through this getter.
     */
    public boolean getOnlyAnswer() {
        return onlyAnswer;
    }

    public void setOnlyAnswer(boolean onlyAnswer) {
        this.onlyAnswer = onlyAnswer;
    }

    public boolean isMemoryStatistic() {
        return memoryStatistic;
    }

    public void setMemoryStatistic(boolean memoryStatistic) {
        this.memoryStatistic = memoryStatistic;
    }

    /**
     * Copies autoNext, examType and trainingContent into a new MineTestVO; with all defaults it
     * yields autoNext true, examType 1 and trainingContent 1.
     */
    public MineTestVO getMineTestVO(){
        MineTestVO vo = new MineTestVO();
        vo.setAutoNext(autoNext);
        vo.setExamType(examType);
        vo.setTrainingContent(trainingContent);
        return vo;
    }

    /**
     * Copies isRandom, practiceStatistic, rightAutoNext and errorRemoveCount; on a fresh
     * PaperSettingVO the result is 0, true, true and 2. This overwrites ErrorVO's own defaults, so
     * its practiceStatistic is true here even though the inner field starts false.
     */
    public ErrorVO getErrorVO(){
        ErrorVO vo = new ErrorVO();
        vo.setIsRandom(isRandom);
        vo.setPracticeStatistic(practiceStatistic);
        vo.setRightAutoNext(rightAutoNext);
        vo.setErrorRemoveCount(errorRemoveCount);
        return vo;
    }

    /**
     * Same fields as getErrorVO minus errorRemoveCount, so a fresh object gives isRandom 0,
     * practiceStatistic true and rightAutoNext true.
     */
    public OrientationVO getOrientationVO(){
        OrientationVO vo = new OrientationVO();
        vo.setIsRandom(isRandom);
        vo.setPracticeStatistic(practiceStatistic);
        vo.setRightAutoNext(rightAutoNext);
        return vo;
    }

    /**
     * Copies examType and trainingContent together with practiceStatistic, isRandom and
     * rightAutoNext; defaults give 1, 1, true, 0 and true.
     */
    public PaperPracticeVO getPaperPracticeVO(){
        PaperPracticeVO vo = new PaperPracticeVO();
        vo.setExamType(examType);
        vo.setTrainingContent(trainingContent);
        vo.setPracticeStatistic(practiceStatistic);
        vo.setIsRandom(isRandom);
        vo.setRightAutoNext(rightAutoNext);
        return vo;
    }

    /**
     * Uses memoryStatistic in place of practiceStatistic and carries neither autoNext flag;
     * defaults give examType 1, trainingContent 1, isRandom 0 and memoryStatistic true.
     */
    public PaperMemoryModeVO getPaperMemoryModeVO(){
        PaperMemoryModeVO vo = new PaperMemoryModeVO();
        vo.setExamType(examType);
        vo.setTrainingContent(trainingContent);
        vo.setIsRandom(isRandom);
        vo.setMemoryStatistic(memoryStatistic);
        return vo;
    }

    /**
     * -----------自主考试设置----------------
     */
    public class MineTestVO{
        /**
         * No defaults of its own: a MineTestVO constructed directly starts with autoNext false and
         * both ints at 0, unlike one obtained from getMineTestVO.
         */
        private boolean autoNext;
        private int examType;
        private int trainingContent;

        public boolean getAutoNext() {
            return autoNext;
        }

        public void setAutoNext(boolean autoNext) {
            this.autoNext = autoNext;
        }

        /**
         * The int trainingContent is read through isTrainingContent in this class; there is no
         * getTrainingContent here.
         */
        public int isTrainingContent() {
            return trainingContent;
        }

        public void setTrainingContent(int trainingContent) {
            this.trainingContent = trainingContent;
        }

        public int getExamType() {
            return examType;
        }

        public void setExamType(int examType) {
            this.examType = examType;
        }
    }

    /**
     * -----------错题设置----------------
     */
    public class ErrorVO{

        /**
         * 是否随机
         */
        private int isRandom;
        /**
         * 是否开启统计
         */
        private boolean practiceStatistic;

        /**
         * 对的时候自动跳转到下一题
         */
        private boolean rightAutoNext = true;

        private int errorRemoveCount;

        public int getErrorRemoveCount() {
            return errorRemoveCount;
        }

        public void setErrorRemoveCount(int errorRemoveCount) {
            this.errorRemoveCount = errorRemoveCount;
        }

        public int getIsRandom() {
            return isRandom;
        }

        public void setIsRandom(int isRandom) {
            this.isRandom = isRandom;
        }

        public boolean isRightAutoNext() {
            return rightAutoNext;
        }

        public void setRightAutoNext(boolean rightAutoNext) {
            this.rightAutoNext = rightAutoNext;
        }

        public boolean isPracticeStatistic() {
            return practiceStatistic;
        }

        public void setPracticeStatistic(boolean practiceStatistic) {
            this.practiceStatistic = practiceStatistic;
        }
    }

    /**
     * -----------定向训练设置----------------
     */
    public class OrientationVO{

        /**
         * 是否随机
         */
        private int isRandom;
        /**
         * 是否开启练习统计
         */
        private boolean practiceStatistic;

        /**
         * 对的时候自动跳转到下一题
         */
        private boolean rightAutoNext = true;

        /**
         * Defaults here match ErrorVO's: practiceStatistic false and rightAutoNext true until
         * getOrientationVO copies the outer values over them.
         */
        public int getIsRandom() {
            return isRandom;
        }

        public void setIsRandom(int isRandom) {
            this.isRandom = isRandom;
        }

        public boolean isRightAutoNext() {
            return rightAutoNext;
        }

        public void setRightAutoNext(boolean rightAutoNext) {
            this.rightAutoNext = rightAutoNext;
        }

        public boolean isPracticeStatistic() {
            return practiceStatistic;
        }

        public void setPracticeStatistic(boolean practiceStatistic) {
            this.practiceStatistic = practiceStatistic;
        }
    }

    /**
     * -----------试题练习设置----------------
     */
    public class PaperPracticeVO{

        /**
         * 习题类型
         */
        private int examType;
        /**
         * 训练内容
         */
        private int trainingContent;

        /**
         * 是否随机
         */
        private int isRandom;

        /**
         * 是否开启统计
         */
        private boolean practiceStatistic;

        /**
         * 对的时候自动跳转到下一题
         */
        private boolean rightAutoNext = true;

        /**
         * examType and trainingContent start at 0 here, not 1 as in the outer class, so only an
         * object from getPaperPracticeVO carries the outer defaults.
         */
        public int getExamType() {
            return examType;
        }

        public void setExamType(int examType) {
            this.examType = examType;
        }

        public int getTrainingContent() {
            return trainingContent;
        }

        public void setTrainingContent(int trainingContent) {
            this.trainingContent = trainingContent;
        }

        public int getIsRandom() {
            return isRandom;
        }

        public void setIsRandom(int isRandom) {
            this.isRandom = isRandom;
        }

        public boolean isRightAutoNext() {
            return rightAutoNext;
        }

        public void setRightAutoNext(boolean rightAutoNext) {
            this.rightAutoNext = rightAutoNext;
        }

        public boolean isPracticeStatistic() {
            return practiceStatistic;
        }

        public void setPracticeStatistic(boolean practiceStatistic) {
            this.practiceStatistic = practiceStatistic;
        }
    }

    /**
     * -----------记忆模式设置----------------
     */
    public class PaperMemoryModeVO{
        /**
         * 是否随机
         */
        private int isRandom;

        /**
         * 习题类型
         */
        private int examType;
        /**
         * 训练内容
         */
        private int trainingContent;

        /**
         * 是否开启记忆统计
         */
        private boolean memoryStatistic = true;


        /**
         * memoryStatistic is the one field here that starts true on a directly built object; the
         * other three start at 0.
         */
        public int getIsRandom() {
            return isRandom;
        }

        public void setIsRandom(int isRandom) {
            this.isRandom = isRandom;
        }

        public int getExamType() {
            return examType;
        }

        public void setExamType(int examType) {
            this.examType = examType;
        }

        public int getTrainingContent() {
            return trainingContent;
        }

        public void setTrainingContent(int trainingContent) {
            this.trainingContent = trainingContent;
        }

        public boolean isMemoryStatistic() {
            return memoryStatistic;
        }

        public void setMemoryStatistic(boolean memoryStatistic) {
            this.memoryStatistic = memoryStatistic;
        }
    }
}
