// Stand-in for Matisse's ImageEngine: the thumbnail loader a caller names; the system picker draws its own thumbnails.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
