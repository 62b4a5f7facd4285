/*
 * Bundles four parts: a list of code tables, the user's permission entries, the user, and the
 * enterprise. Each code table pairs an int code with its items, and each item's title doubles as
 * its display text. Only the dictionary list and an item's title can be changed from outside the
 * class.
 */
package com.cyvebex.wrjtrainingexamination.data.entry;

import java.util.List;

/**
 * The cached dictionary: code tables, the user's button permissions, the user and the enterprise.
 */
public class DictData {
    /**
     * Each entry is one table, told apart by its int code. Finding a table means scanning this
     * list for a matching code.
     */
    private List<DictDTO> dict;
    private List<PermissionsDTO> permissions;
    private UserDTO user;
    private EnterpriseDTO enterprise;

    public List<DictDTO> getDict() {
        return dict;
    }

    /**
     * The only setter on the outer object, so the code-table list can be swapped while the
     * permissions, user and enterprise stay unchanged.
     */
    public void setDict(List<DictDTO> dict) {
        this.dict = dict;
    }

    public List<PermissionsDTO> getPermissions() {
        return permissions;
    }

    public UserDTO getUser() {
        return user;
    }

    public EnterpriseDTO getEnterprise() {
        return enterprise;
    }

    /**
     * One code table. The code names the table, and dictItems holds its rows in list order.
     */
    public static class DictDTO {
        private int code;
        private List<DictItemsDTO> dictItems;

        public int getCode() {
            return code;
        }

        public List<DictItemsDTO> getDictItems() {
            return dictItems;
        }

        public static class DictItemsDTO {
            /**
             * Boxed, so an item whose value was never set returns null rather than 0.
             */
            private Integer value;
            private String title;
            private String remark;
            private String attr1;
            private String attr2;
            private String desc1;
            private String desc2;

            public Integer getValue() {
                return value;
            }

            public String getTitle() {
                return title;
            }

            /**
             * The only setter on an item. Because toString returns the title, changing it also
             * changes the text any adapter shows for this item.
             */
            public void setTitle(String title) {
                this.title = title;
            }

            public String getRemark() {
                return remark;
            }

            public String getAttr1() {
                return attr1;
            }

            public String getAttr2() {
                return attr2;
            }

            public String getDesc1() {
                return desc1;
            }

            public String getDesc2() {
                return desc2;
            }

            /**
             * Spinners fill their rows with ArrayAdapter, which shows toString(), so this is the title.
             */
            @Override
            public String toString() {
                // Returns null when no title is set, so an adapter row can show the text null or
                // fail if it does not expect that.
                return title;
            }
        }
    }

    /**
     * One permission entry: a list of operation strings. A permission check means searching these
     * lists for a given string.
     */
    public static class PermissionsDTO {
        private List<String> operation;

        public List<String> getOperation() {
            return operation;
        }
    }

    public static class UserDTO {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * type is a primitive int, so it reads 0 when never set, and 0 cannot be told apart from a
     * real value of 0.
     */
    public static class EnterpriseDTO {
        private int type;

        public int getType() {
            return type;
        }
    }
}
