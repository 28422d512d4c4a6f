package a.b.c;

/**
 * Stand-in for the channel SDK's callback interface, which is not rebuilt here.
 */
public interface MiddleOnCallBack {

    void FiveOnSet(String s, boolean b);

    void ExitGame(boolean b);
}
