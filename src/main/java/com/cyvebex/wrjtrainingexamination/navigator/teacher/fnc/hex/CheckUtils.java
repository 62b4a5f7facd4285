/*
 * Hex-string helpers: formatUUID gives a random 16-byte value as space-separated uppercase hex
 * pairs, and calculateChecksum fills the checksum byte of a hex frame whose second byte is its
 * length.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.hex;

import java.util.UUID;

public class CheckUtils {

    public static String formatUUID(){
        return UUID.randomUUID().toString().replace("-","")
               .replaceAll("(.{2})(?!$)", "$1 ")
                .toUpperCase();

    }






    // 计算校验和
    public static String calculateChecksum(String hexData) {
        String[] parts = hexData.split(" ");
        // The extra slot lets a frame sent without its checksum byte still hold it; n must be from
        // 1 to parts.length + 1, or indexing throws.
        byte[] data = new byte[parts.length + 1];

        // 转换为字节数组
        for (int i = 0; i < parts.length; i++) {
            data[i] = (byte) Integer.parseInt(parts[i], 16);
        }

        // 计算前n-1个字节的异或和
        int n = data[1] & 0xFF; // 第二个字节为数据段长度
        byte checksum = 0;
        for (int i = 0; i < n - 1; i++) {
            checksum ^= data[i];
        }

        // 将校验和取反并写入第n个字节
        data[n - 1] = (byte) (~checksum);
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < n; i++) {
            result.append(String.format("%02X", data[i] & 0xFF));
            if (i < n - 1) {
                // 在每个字节之间添加空格（除了最后一个字节）
                result.append(" ");
            }
        }

        return result.toString();
    }


}
