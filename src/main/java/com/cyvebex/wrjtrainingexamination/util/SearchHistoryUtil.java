/*
 * Keeps a per-user search history in AppCache as one comma-joined string. The key is the cached
 * USER_ID value followed by "search_history". savaSearchWord moves a word to the front, drops an
 * earlier copy of it and caps the list at 10 entries. removeSearchWord deletes one entry by index,
 * getSearchHistory splits the string back into a list, and clearSearchHistory deletes the key. A
 * word that contains a comma is read back as several entries.
 */
package com.cyvebex.wrjtrainingexamination.util;

import com.cyvebex.lib_base.kvcache.AppCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchHistoryUtil {
    public static void savaSearchWord(String searchWord){
        String history = AppCache.getInstance().decodeString(AppCache.getInstance().decodeString("USER_ID") + "search_history");
        //如果是第一次搜索
        if (history == null) {
            // The first save stores the bare word with no trailing comma; later saves write
            // "b,a,". String.split drops trailing empty strings, so both forms read back the same
            // way.
            AppCache.getInstance().encode(AppCache.getInstance().decodeString("USER_ID") + "search_history", searchWord);
            return;
        }
        //如果已经有了
        String[] split = history.split(",");
        List<String> list = new ArrayList<>(Arrays.asList(split));
        if(list.size() > 0){
            //如果有重复的先删除
            for (int i = 0; i < list.size(); i++) {
                // Only the first match is removed; since each save removes an earlier copy before
                // inserting, the stored list holds at most one.
                if(searchWord.equals(list.get(i))){
                    list.remove(i);
                    break;
                }
            }
            //插入到最前面，如果记录超过数量限制删除最旧的
            list.add(0,searchWord);
            // After the insert there are at most 11 entries, so dropping the last one keeps the 10
            // newest.
            if(list.size() > 10) list.remove(list.size()-1);
            //保存到历史记录中
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                // Each entry gets a trailing comma, e.g. ["b","a"] becomes "b,a,". If the stored
                // string was empty, ["w",""] becomes "w,,", which splits back to ["w"].
                builder.append(list.get(i)+",");
            }
            AppCache.getInstance().encode(AppCache.getInstance().decodeString("USER_ID") + "search_history", builder.toString());
        }else {
            AppCache.getInstance().encode(AppCache.getInstance().decodeString("USER_ID") + "search_history", searchWord);
        }
    }
    public static void removeSearchWord(int position){
        String history = AppCache.getInstance().decodeString(AppCache.getInstance().decodeString("USER_ID") + "search_history");
        if (history == null) return;
        String[] split = history.split(",");
        List<String> list = new ArrayList<>(Arrays.asList(split));
        if(list.size() > 0){
            // position follows the order returned by getSearchHistory; an index outside that range
            // throws IndexOutOfBoundsException. Removing the last entry stores an empty string
            // rather than deleting the key.
            list.remove(position);
            //更新到历史记录中
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                builder.append(list.get(i)+",");
            }
            AppCache.getInstance().encode(AppCache.getInstance().decodeString("USER_ID") + "search_history", builder.toString());
        }
    }
    public static List<String> getSearchHistory(){
        String history = AppCache.getInstance().decodeString(AppCache.getInstance().decodeString("USER_ID") + "search_history");
        if (history == null) return new ArrayList<>();
        String[] split = history.split(",");
        List<String> list = new ArrayList<>(Arrays.asList(split));
        // An empty stored string splits into one empty element, which is returned as an empty
        // list.
        if(list.size() == 1 && list.get(0).equals("")) list.clear();
        return list;
    }
    public static void clearSearchHistory(){
        // Only the current user's key is removed.
        AppCache.getInstance().removeKey(AppCache.getInstance().decodeString("USER_ID") + "search_history");
    }
}
