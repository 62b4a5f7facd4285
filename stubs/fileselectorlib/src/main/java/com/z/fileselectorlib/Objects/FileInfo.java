// Stand-in for fileselectorlib's FileInfo: the selectable file types and how a returned path can be read.
package com.z.fileselectorlib.Objects;

import java.io.File;

public class FileInfo {

    public enum FileType {
        File
    }

    /** Open: a readable file path. Protected: reachable only through a document uri. */
    public enum AccessType {
        Open, Protected
    }

    public static AccessType judgeAccess(String path) {
        return new File(path).canRead() ? AccessType.Open : AccessType.Protected;
    }
}
