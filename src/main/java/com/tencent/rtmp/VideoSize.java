/*
 * Mutable holder for one width and height pair, recorded per stream.
 */
package com.tencent.rtmp;

final class VideoSize {
    public int height = 0;
    public int width = 0;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
