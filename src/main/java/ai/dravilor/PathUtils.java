package ai.dravilor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;

class PathUtils {

    private static final String SLASH_AS_DELIMITER = "/";
    private static final char SLASH_CHAR_AS_DELIMITER = SLASH_AS_DELIMITER.charAt(0);
    private static final String SINGLE_DOT = ".";
    private static final String DOUBLE_DOTS = "..";

    /**
     * Splits the path into parts
     *
     * @param path File path
     * @return File path split by '/'
     */
    public static String[] split(String path) {
        // Empty segments are dropped, so "/a//b/" gives ["a", "b"] and leading slashes are lost
        // here.
        StringBuilder strBuilder = new StringBuilder();
        Stack<String> stack = new Stack<>();
        char[] pathChars = path.toCharArray();
        for (char c : pathChars) {
            if (c == SLASH_CHAR_AS_DELIMITER) {
                if (strBuilder.length() > 0) {
                    stack.push(strBuilder.toString());
                    strBuilder.setLength(0);
                }
            } else {
                strBuilder.append(c);
            }
        }
        if (strBuilder.length() > 0) {
            stack.push(strBuilder.toString());
        }
        return stack.toArray(new String[0]);
    }

    /**
     * Expands and splits the file paths
     *
     * @param paths File paths
     * @return Split file paths
     */
    public static String[] expand(String... paths) {
        // Only the first path's leading slashes are kept and prefixed to the first part: ("/a",
        // "b") gives ["/a", "b"], "/" alone gives ["/"]. Zero arguments throw.
        String first = paths[0];
        int i = 0;
        for (char c : first.toCharArray()) {
            if (c == SLASH_CHAR_AS_DELIMITER) {
                i++;
            } else {
                break;
            }
        }
        String leadingSlashes = first.substring(0, i);
        List<String> splittedPath = new ArrayList<>();
        for (String path : paths) {
            ArrayList<String> splitted = new ArrayList<>(Arrays.asList(split(path)));
            splitted.removeAll(Arrays.asList(""));
            splittedPath.addAll(splitted);
        }
        if (!leadingSlashes.isEmpty()) {
            if (splittedPath.size() == 0) {
                splittedPath.add(leadingSlashes);
            } else {
                splittedPath.set(0, leadingSlashes + splittedPath.get(0));
            }
        }
        return splittedPath.toArray(new String[0]);
    }

    /**
     * Combines split file paths
     *
     * @param paths File paths
     * @return Combined file paths separated by '/'
     */
    public static String combine(String... paths) {
        String[] split = expand(paths);
        return join(split);
    }

    /**
     * Normalises split file paths
     *
     * @param paths File paths
     * @return Normalised split file paths
     */
    public static String[] normalize(String... paths) {
        // "." survives only as a lone leading element; ".." pops the previous part or, with
        // nothing to pop, is counted. ("a/./b", "../c") gives ["a", "c"], ("..", "x") gives ["..",
        // "x"].
        Stack<String> stack = new Stack<>();
        String[] split = expand(paths);
        int uplevel = 0;
        for (String s : split) {
            switch (s) {
                case SINGLE_DOT:
                    if (!stack.empty() || uplevel != 0) break;
                    stack.push(SINGLE_DOT);
                    break;
                // A leading slash is part of the first element, so ("/a", "..") resolves to "" and
                // "/.." is treated as an ordinary name.
                case DOUBLE_DOTS:
                    if (!stack.empty()) {
                        stack.pop();
                        break;
                    }
                    uplevel += 1;
                    break;
                default:
                    if (!stack.isEmpty() && stack.lastElement().equals(SINGLE_DOT)) {
                        // if top is '.', discard it for other cases
                        stack.pop();
                    }
                    stack.push(s);
                    break;
            }
        }
        List<String> out = new ArrayList<>();
        // Unresolved ".." parts go in front of whatever remains.
        for(int i =0; i < uplevel; i++) {
            out.add(DOUBLE_DOTS);
        }
        out.addAll(stack);
        return out.toArray(new String[0]);
    }

    /**
     * Joins and normalises split file paths
     *
     * @param paths File paths
     * @return Normalised combined file path
     */
    public static String resolve(String... paths) {
        String[] normalized = normalize(paths);
        return join(normalized);
    }

    /**
     * Computes the directory of the provided file path
     *
     * @param paths File paths
     * @return Parent Directory
     */
    public static String parent(String... paths) {
        String[] normalized = normalize(paths);
        ArrayList<String> pathList = new ArrayList<>(Arrays.asList(normalized));
        // Drops the last normalized part: "a/b" gives "a", "a" gives "". An empty normalized
        // result, such as "a/..", throws IndexOutOfBoundsException.
        pathList.remove(pathList.size() - 1);
        String[] paren = pathList.toArray(new String[0]);
        return join(paren);
    }

    /**
     * Joins with "/" and adds no leading or trailing slash; an empty array gives "".
     */
    private static String join(String... split) {
        StringBuilder strBuilder = new StringBuilder();
        for (int i = 0; i < split.length; i++) {
            strBuilder.append(split[i]);
            if (i != split.length - 1) {
                strBuilder.append(SLASH_AS_DELIMITER);
            }
        }
        return strBuilder.toString();
    }


}
