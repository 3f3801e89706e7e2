// Stand-in for the live-video SDK's recording constants com.tencent.rtmp.ugc.TXRecordCommon: only
// the background-music notify type that the capture code hands on.
package com.tencent.rtmp.ugc;

public class TXRecordCommon {
    public interface ITXBGMNotify {
    }
}
