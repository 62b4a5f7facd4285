// Stand-in for Matisse's GlideEngine: the Glide thumbnail loader named by the callers.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
