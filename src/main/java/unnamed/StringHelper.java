package unnamed;

public class StringHelper {
    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }
}
