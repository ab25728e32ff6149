package util;

public final class Strings {
    public static String concat(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
