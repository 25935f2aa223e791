// Stand-in for LiteAV's TXLiveConstants: the render, quality, encoder and push event values.
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int RENDER_MODE_FULL_FILL_SCREEN = 0;
    public static final int RENDER_ROTATION_PORTRAIT = 0;
    public static final int VIDEO_QUALITY_HIGH_DEFINITION = 2;
    public static final int ENCODE_VIDEO_SOFTWARE = 0;
    public static final int ENCODE_VIDEO_HARDWARE = 1;
    public static final int PUSH_EVT_CONNECT_SUCC = 1001;
    public static final int PUSH_EVT_PUSH_BEGIN = 1002;
    public static final int PUSH_EVT_OPEN_CAMERA_SUCC = 1003;
    public static final int PUSH_EVT_FIRST_FRAME_AVAILABLE = 1007;
    public static final String EVT_DESCRIPTION = "EVT_MSG";
}
