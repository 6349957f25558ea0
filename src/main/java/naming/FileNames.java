package naming;

public final class FileNames {

    public static String withExtension(String name, String extension) {
        return name + extension;
    }
}
