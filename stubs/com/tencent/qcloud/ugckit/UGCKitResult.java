// Stand-in for UGCKit's UGCKitResult: what a recording or cutting step hands on.
package com.tencent.qcloud.ugckit;

public class UGCKitResult {
    public int errorCode;
    public String descMsg;
    public String outputVideoPath;
    public String coverPath;
}
