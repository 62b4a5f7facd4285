/*
 * Holds the study materials of one major, grouped under classification titles. Each material has a
 * file list and an expanded flag, and it implements MultiItemEntity, the
 * BaseRecyclerViewAdapterHelper interface a multi-type adapter uses to pick a layout per row.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.index;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cyvebex.wrjtrainingexamination.navigator.studypaper.MaterialFile;
import java.util.List;

/**
 * The study materials of one major, grouped by classification.
 */
public class StudyPaperData {
    private String majorName;
    /**
     * Each group pairs a title with its materials, kept in list order.
     */
    private List<ClassificationListDTO> classificationList;

    public String getMajorName() {
        return majorName;
    }

    public List<ClassificationListDTO> getClassificationList() {
        return classificationList;
    }

    /**
     * One classification: a title and the materials filed under it.
     */
    public static class ClassificationListDTO {
        private String title;
        private List<TeachingMaterialListDTO> teachingMaterialList;

        public String getTitle() {
            return title;
        }

        public List<TeachingMaterialListDTO> getTeachingMaterialList() {
            return teachingMaterialList;
        }

        /**
         * A teaching material: the parent row of the study list, expanded to show its files.
         */
        public static class TeachingMaterialListDTO implements MultiItemEntity {
            private String id;
            private String materialName;
            private String materialCoverPath;
            private String materialPath;
            private String updateTime;
            // percent
            private int finishRate;
            /**
             * The files shown under the material when its row is expanded. It may be null or
             * empty, so expanding needs a null check.
             */
            private List<MaterialFile> materialFile;
            /**
             * Starts false, so every row starts collapsed. It lives only in this object, and
             * setExpanded is the only code that changes it.
             */
            private boolean isExpanded;

            public String getId() {
                return id;
            }

            public String getMaterialName() {
                return materialName;
            }

            public String getMaterialCoverPath() {
                return materialCoverPath;
            }

            public String getMaterialPath() {
                return materialPath;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public int getFinishRate() {
                return finishRate;
            }

            public List<MaterialFile> getMaterialFile() {
                return materialFile;
            }

            public boolean isExpanded() {
                return isExpanded;
            }

            /**
             * Flipping this does not change the list by itself. The adapter still has to add or
             * remove the file rows and refresh.
             */
            public void setExpanded(boolean isExpanded) {
                this.isExpanded = isExpanded;
            }

            @Override
            public int getItemType() {
                // Every material returns type 0, so an adapter that maps item types to layouts
                // draws all materials with the layout registered for 0.
                return 0;
            }
        }
    }
}
