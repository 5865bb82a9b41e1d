package app.auth;

public class Defaults10 {

    public static String label;
    public static int count;
    public static float ratio;

    static {
        CountHolder.count = 0;
        ratio = 0.0f;
        LabelHolder.label = "";
    }
}
