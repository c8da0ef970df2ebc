package can.vivaafrica.can2017;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
