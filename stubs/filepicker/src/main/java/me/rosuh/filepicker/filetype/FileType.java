// Stand-in for AndroidFilePicker's FileType: a kind of file the picker may hand back.
package me.rosuh.filepicker.filetype;

public interface FileType {

    String getFileType();

    int getFileIconResId();

    boolean verify(String fileName);
}
