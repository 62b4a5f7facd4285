/*
 * Looks up entries in a dictionary stored as JSON under the "DICT" key of AppCache. Every lookup
 * re-reads and re-parses that JSON with Gson into DictData, picks a DictDTO by its numeric code,
 * then reads titles, values or positions from its item list. Methods differ in what a miss
 * returns: null, an empty array, 0, "--" or -1. The user name and id come from the same JSON, and
 * a per-user completion flag lives in AppCache under a key suffixed with the stored USER_ID.
 */
package com.cyvebex.wrjtrainingexamination.util;

import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DictUtils {

    public static List<DictData.DictDTO.DictItemsDTO> getDictItems(int code) {

        String jsonText = AppCache.getInstance().decodeString("DICT");
        // Gson yields null for null or empty JSON text, which makes this method return null.
        DictData dictData = new Gson().fromJson(jsonText, DictData.class);
        if (dictData == null) return null;
        List<DictData.DictDTO> dictList = dictData.getDict();
        if (dictList == null) return null;
        for (DictData.DictDTO dict :
                dictList) {
            // The first dictionary whose code matches wins; null is returned when no code matches.
            if(dict.getCode() == code){
                return  dict.getDictItems();
            }
        }
        return null;
    }


    public static List<String> getDictItemTitles(int code) {
        String jsonText = AppCache.getInstance().decodeString("DICT");
        DictData dictData = new Gson().fromJson(jsonText, DictData.class);
        if (dictData == null) return null;
        List<DictData.DictDTO> dictList = dictData.getDict();
        if (dictList == null) return null;
        for (DictData.DictDTO dict :
                dictList) {
            if(dict.getCode() == code){
                // Titles keep item order, including duplicates and null titles; a null item list
                // returns null.
                List<DictData.DictDTO.DictItemsDTO> dictItems = dict.getDictItems();
                if (dictItems == null) return null;
                List<String> dictItemsTitles = new ArrayList<>(dictItems.size());
                for (DictData.DictDTO.DictItemsDTO dictItemsDTO :
                        dictItems) {
                    dictItemsTitles.add(dictItemsDTO.getTitle());
                }
                return dictItemsTitles;
            }
        }
        return null;
    }

    public static String getDictItemTitleWithValue(int code,int value){
        String jsonText = AppCache.getInstance().decodeString("DICT");
        DictData dictData = new Gson().fromJson(jsonText, DictData.class);
        if (dictData == null) return null;
        List<DictData.DictDTO> dictList = dictData.getDict();
        if (dictList == null) return null;
        for (DictData.DictDTO dict :
                dictList) {
            // If a dictionary with this code lacks the value, later dictionaries with the same
            // code are still searched, but a null item list ends the search with null.
            if(dict.getCode() == code){
                List<DictData.DictDTO.DictItemsDTO> dictItems = dict.getDictItems();
                if (dictItems == null) return null;
                for (DictData.DictDTO.DictItemsDTO dictItemsDTO :
                        dictItems) {
                    if(dictItemsDTO.getValue() == value){
                        return  dictItemsDTO.getTitle();
                    }
                }
            }
        }
        return null;
    }

    /**
     * 通过数据字典编号获取该模块下的所有title集合
     * @param code : 数据字典编号
     */
    public static String[] getDict(int code) {
        String jsonText = AppCache.getInstance().decodeString("DICT");
        DictData dictData = new Gson().fromJson(jsonText, DictData.class);
        if (dictData == null) return new String[]{};
        List<DictData.DictDTO> dictList = dictData.getDict();
        String[] titleArray = null;
        if (dictList == null) return new String[]{};
        // No break follows a match, so when several dictionaries share the code the last one's
        // titles are returned; a match with null items gives an empty array.
        for (int i = 0; i < dictList.size(); i++) {
            if(dictList.get(i).getCode() == code){
                List<DictData.DictDTO.DictItemsDTO> dictItems = dictList.get(i).getDictItems();
                titleArray = new String[dictItems == null ? 0 : dictItems.size()];
                for (int j = 0; j < titleArray.length; j++) {
                    titleArray[j] = dictItems.get(j).getTitle();
                }
            }
        }
        if (titleArray == null) {
            return new String[]{};
        } else {
            return titleArray;
        }
    }

    /**
     * 通过数据字典编号获取该模块下标为index的数据字典value
     * @param code : 数据字典编号
     * @param index： 下标
     */
    public static int getDictValue(int code, int index) {
        String jsonText = AppCache.getInstance().decodeString("DICT");
        DictData dictData = new Gson().fromJson(jsonText, DictData.class);
        if (dictData == null) return 0;
        List<DictData.DictDTO> dictList = dictData.getDict();
        if (dictList == null) return 0;

        for (int i = 0; i < dictList.size(); i++) {
            // Only the first dictionary with the code is used; an index out of range or a null
            // item list is caught and yields 0.
            if (dictList.get(i).getCode() == code) {
                List<DictData.DictDTO.DictItemsDTO> dictItems =
                        dictList.get(i).getDictItems();
                try {
                    return dictItems.get(index).getValue();
                } catch (Exception e) {
                    return 0;
                }
            }
        }
        return 0;
    }

    /**
     * 根据字段code和title获取对应的value
     *
     * @param code  字段code
     * @param title 字段title
     */
    public static int getDictValue(int code, String title) {
        int id = 0;
        String jsonText = AppCache.getInstance().decodeString("DICT");
        DictData dictData = new Gson().fromJson(jsonText, DictData.class);
        if (dictData == null) return id;
        List<DictData.DictDTO> dictList = dictData.getDict();
        if (dictList == null) return id;

        for (int i = 0; i < dictList.size(); i++) {
            if (dictList.get(i).getCode() == code) {
                List<DictData.DictDTO.DictItemsDTO> dictItems =
                        dictList.get(i).getDictItems();
                try {
                    // Titles are matched with equals, so exact and case-sensitive. If the first
                    // matching dictionary lacks the title, later ones with the same code are
                    // searched; an exception from null items or null titles returns 0.
                    for (int j = 0; j < dictItems.size(); j++) {
                        if (dictItems.get(j).getTitle().equals(title)) {
                            return dictItems.get(j).getValue();
                        }
                    }
                } catch (Exception e) {
                    return 0;
                }
            }
        }
        return 0;
    }

    /**
     * 根据字段code和value获取对应的title
     *
     * @param code
     * @param value
     */
    public static String getDictTitle(int code, int value) {
        String jsonText = AppCache.getInstance().decodeString("DICT");
        DictData dictData = new Gson().fromJson(jsonText, DictData.class);
        if (dictData == null) return "--";
        List<DictData.DictDTO> dictList = dictData.getDict();
        if (dictList == null) return "--";

        for (int i = 0; i < dictList.size(); i++) {
            if (dictList.get(i).getCode() == code) {
                List<DictData.DictDTO.DictItemsDTO> dictItems =
                        dictList.get(i).getDictItems();
                // Dictionaries with null items are skipped, and any miss ends in "--".
                if (dictItems == null) continue;
                for (int j = 0; j < dictItems.size(); j++) {
                    if (dictItems.get(j).getValue() == value) {
                        return dictItems.get(j).getTitle();
                    }
                }
            }

        }
        return "--";
    }

    /**
     * 根据字段code和value获取对应的下标
     *
     * @param code  字段code
     * @param value 字段value
     */
    public static int getDictIndex(int code, int value) {
        String jsonText = AppCache.getInstance().decodeString("DICT");
        DictData dictData = new Gson().fromJson(jsonText, DictData.class);
        if (dictData == null) return -1;
        List<DictData.DictDTO> dictList = dictData.getDict();

        if (dictList == null) return -1;

        for (int i = 0; i < dictList.size(); i++) {
            if (dictList.get(i).getCode() == code) {
                List<DictData.DictDTO.DictItemsDTO> dictItems =
                        dictList.get(i).getDictItems();
                if (dictItems == null) continue;
                for (int j = 0; j < dictItems.size(); j++) {
                    if (value == dictItems.get(j).getValue()) {
                        // Returns the position within the first matching dictionary that holds the
                        // value, counted in item-list order; -1 on any miss.
                        return j;
                    }
                }
            }
        }
        return -1;
    }

    //通过数据字典获取用户名称
    public static String getUserName() {
        String jsonText = AppCache.getInstance().decodeString("DICT");
        DictData dictData = new Gson().fromJson(jsonText, DictData.class);
        // The name comes from the user section of the cached JSON, not from a dictionary entry.
        return dictData.getUser().getName();
    }


    //通过数据字典获取用户ID
    public static String getUserId() {
        String jsonText = AppCache.getInstance().decodeString("DICT");
        DictData dictData = new Gson().fromJson(jsonText, DictData.class);
        // The id is read from the same user section as getUserName.
        return dictData.getUser().getId();
    }



    public static Integer getNeedCompleteInfo() {
        String id = AppCache.getInstance().decodeString("USER_ID");
        // The key joins "NEED_COMPLETE_INFO_" with the cached user id, so each user has a separate
        // flag.
        return AppCache.getInstance().decodeInt("NEED_COMPLETE_INFO_" + id);
    }

    public static void upDataNeedCompleteInfo() {
        String id = AppCache.getInstance().decodeString("USER_ID");
        // Stores 2 under the current user's key, which getNeedCompleteInfo then returns for that
        // user.
        AppCache.getInstance().encode("NEED_COMPLETE_INFO_" + id, 2);
    }

    public static void saveNeedCompleteInfo(DictData dictData) {
    }

}
