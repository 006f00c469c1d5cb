// Stand-in for Lottie's LottieFrameInfo: the frame a value callback is asked about (key frames,
// their values and the progress between them).
package frames;

public class FrameInfo {
    public float startFrame;
    public float endFrame;
    public Object startValue;
    public Object endValue;
    public float linearProgress;
    public float interpolatedProgress;
    public float overallProgress;

    public FrameInfo(int unused) {
    }
}
