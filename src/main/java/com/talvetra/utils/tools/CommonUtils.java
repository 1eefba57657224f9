/*
 * Static helpers that turn strings into hex digests, convert arrays, collections and maps into
 * org.json values, read files, generate random identifiers, clean strings with regular expressions
 * and run shell commands. The JSON converters share one recursive dispatcher, toJsonValue.
 * mapToJson and collectionToJson call it once per element, and it calls back into whichever
 * converter matches that element's type, so a map holding a list of arrays is converted level by
 * level. No method keeps state between calls. Most methods catch their own failures and return an
 * empty string, an empty container or null instead of throwing.
 */
package com.talvetra.utils.tools;

import app.core.text.ByteStrings;
import com.talvetra.mmutil.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {

    /**
     * Null or empty input returns an empty string at once; otherwise the whole token is hashed
     * using the platform default charset, and each digest byte becomes hex text.
     */
    public static String digestToHex(String token) {
        if (StringUtils.isEmpty(token)) {
            return "";
        } else {
            try {
                // The algorithm name comes from a decoded string, and an unknown name lands in the
                // catch below rather than escaping.
                MessageDigest messageDigest = MessageDigest.getInstance(ByteStrings.decode(new byte[]{}));
                byte[] digest = messageDigest.digest(token.getBytes());
                StringBuilder sb = new StringBuilder();
                byte[] arr = digest;
                int len = digest.length;

                for(int i = 0; i < len; ++i) {
                    byte b = arr[i];
                    // Masking with 255 maps signed bytes into 0..255, so byte -1 gives "ff" rather
                    // than the hex of a negative int.
                    String temp = Integer.toHexString(b & 255);
                    if (temp.length() == 1) {
                        // Only a one-character result, such as "a" from byte 10, gets the decoded
                        // prefix.
                        temp = ByteStrings.decode(new byte[]{}) + temp;
                    }

                    sb.append(temp);
                }

                return sb.toString();
            } catch (NoSuchAlgorithmException e) {
                return ByteStrings.decode(new byte[]{});
            }
        }
    }

    /**
     * Hashes the same way as digestToHex but has no empty check, so null text throws; an unknown
     * algorithm is logged and a decoded fallback string is returned.
     */
    public static String digestToHexString(String text) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(ByteStrings.decode(new byte[]{}));
            messageDigest.update(text.getBytes());
            byte[] digest = messageDigest.digest();
            StringBuffer hexBuffer = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                String hex = Integer.toHexString(digest[i] & 0xFF);
                if (hex.length() < 2) {
                    // append(0) adds the character '0', so byte 10 becomes "0a" and every byte
                    // yields exactly two characters.
                    hexBuffer.append(0);
                }
                hexBuffer.append(hex);
            }
            return hexBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            Logger.logException(e);
            return ByteStrings.decode(new byte[]{});
        }
    }

    /**
     * Accepts any array, primitive arrays included, through reflection, and sends each element
     * through toJsonValue so nested arrays become nested JSONArrays; a null argument throws from
     * getClass.
     */
    public static JSONArray arrayToJson(Object array) throws JSONException {
        Class<?> arrayType = array.getClass();
        if (arrayType.isArray()) {
            int length = Array.getLength(array);
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < length; ++i) {
                Object val = Array.get(array, i);
                jsonArray.put(toJsonValue(val));
            }
            return jsonArray;
        } else {
            // The message ends with the class that turned out not to be an array.
            throw new JSONException(ByteStrings.decode(new byte[]{}) + arrayType);
        }
    }

    /**
     * True only when the path exists, is a regular file rather than a directory, and the process
     * may read it.
     */
    public static boolean isReadableFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        if (!file.isFile()) {
            return false;
        }
        return file.canRead();
    }

    /**
     * Null gives an empty array rather than an error, and elements keep the collection's iteration
     * order.
     */
    public static JSONArray collectionToJson(Collection<?> collection) {
        JSONArray jsonArray = new JSONArray();
        if (collection != null) {
            for (Object value : collection) {
                jsonArray.put(toJsonValue(value));
            }
        }
        return jsonArray;
    }


    /**
     * Every character is an uppercase letter or a digit: case 0 draws a code from 65 to 90 (A to
     * Z), case 1 from 97 to 122 (a to z), which the final toUpperCase folds into A to Z.
     */
    private static String randomChars(int count) {
        Random random = new Random();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < count; i++) {
            int code = random.nextInt(3);
            char c;
            switch (code) {
                case 0:
                    c = (char) Math.round(Math.random() * 25 + 65);
                    buffer.append(String.valueOf(c));
                    break;
                case 1:
                    c = (char) Math.round(Math.random() * 25 + 97);
                    buffer.append(String.valueOf(c));
                    break;
                case 2:
                    // A fresh Random here picks a digit from 0 to 9.
                    buffer.append(String.valueOf(new Random().nextInt(10)));
            }
        }
        // Locale.ROOT keeps the uppercasing independent of the device language.
        return buffer.toString().toUpperCase(Locale.ROOT);
    }

    /**
     * Builds five random groups of 8, 4, 4, 4 and 12 characters, 32 in all, joined by decoded
     * separator strings.
     */
    public static String randomUuid() {
        return randomChars(8) + ByteStrings.decode(new byte[]{}) + randomChars(4) + ByteStrings.decode(new byte[]{}) + randomChars(4)
                + ByteStrings.decode(new byte[]{}) + randomChars(4) + ByteStrings.decode(new byte[]{}) + randomChars(12);
    }

    /**
     * A null key or a non-String key (ClassCastException from the cast) ends the whole loop in the
     * outer catch, so the result holds only the entries before it; a JSONException on one entry
     * skips just that entry.
     */
    public static JSONObject mapToJson(Map<?, ?> map) {
        JSONObject jSONObject = new JSONObject();
        try {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                String valKey = (String) entry.getKey();
                if (valKey == null) {
                    throw new NullPointerException(ByteStrings.decode(new byte[]{}));
                }
                try {
                    Object valValue = toJsonValue(entry.getValue());
                    jSONObject.put(valKey, valValue);
                } catch (JSONException e) {
                }
            }
        } catch (Exception e) {
        }
        return jSONObject;
    }

    /**
     * Whitespace-only lines are dropped, but kept lines are returned untrimmed; a missing file
     * yields an empty list.
     */
    public static List<String> readLines(String filePath) {
        List<String> lines = new ArrayList<>();
        try (FileReader fileReader = new FileReader(filePath); BufferedReader reader = new BufferedReader(fileReader)) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    lines.add(line);
                }
            }
        } catch (IOException e) {
            // return the lines read so far
        }
        return lines;
    }

    /**
     * Keeps the first occurrence of each element by equals, in order: [b, a, b, c, a] gives [b, a,
     * c]; each contains call scans every kept element.
     */
    public static <E> List<E> removeDuplicates(List<E> list) {
        List<E> newList = new ArrayList<E>();
        for (E element : list) {
            if (!newList.contains(element)) {
                newList.add(element);
            }
        }
        return newList;
    }

    /**
     * Returns the value in a form org.json accepts, or null when the value is null, of an
     * unsupported type, or throws during conversion; existing JSON containers pass through
     * untouched.
     */
    private static Object toJsonValue(Object value) {
        if(value == null) return null;
        if (value instanceof JSONArray || value instanceof JSONObject) {
            return value;
        } else {
            try {
                if (value instanceof Collection<?>) {
                    return collectionToJson((Collection<?>) value);
                } else if (value.getClass().isArray()) {
                    return arrayToJson(value);
                } else if (value instanceof Map) {
                    return mapToJson((Map<?,?>) value);
                } else if (value instanceof Boolean
                        || value instanceof Byte
                        || value instanceof Character
                        || value instanceof Double
                        || value instanceof Float
                        || value instanceof Integer
                        || value instanceof Long
                        || value instanceof Short
                        || value instanceof String) {
                    return value;
                } else if (value.getClass().getPackage() != null
                        && value.getClass().getPackage().getName().startsWith(ByteStrings.decode(new byte[]{}))) {
                    // Objects from packages whose name starts with a decoded prefix are stored as
                    // their toString text; any other type becomes null.
                    return value.toString();
                } else {
                    return null;
                }
            } catch (Exception e) { }
        }
        return null;
    }

    /**
     * Removes every match of a decoded pattern, compiling it anew on each call; null input gives
     * an empty string.
     */
    public static String stripPattern(String envString) {
        if (envString != null) {
            Pattern controlChars = Pattern.compile(ByteStrings.decode(new byte[]{}));
            Matcher match = controlChars.matcher(envString);
            return match.replaceAll("");
        }
        return "";
    }

    /**
     * Replaces every match of a decoded regular expression with a decoded replacement; unlike
     * stripPattern, null input throws.
     */
    public static String replaceAllPattern(String envId) {
        return envId.replaceAll(ByteStrings.decode(new byte[]{}), ByteStrings.decode(new byte[]{}));
    }

    /**
     * Returns only the command's standard output; standard error is not read, and any IOException,
     * including one from starting the process, is printed and gives an empty string.
     */
    public static String execCommand(String command) {
        Runtime runtime = Runtime.getRuntime();
        Process proc = null;
        String result = "";
        try {
            // Runtime.exec(String) splits the command on whitespace, so quoted arguments are not
            // kept together.
            proc = runtime.exec(command);
            BufferedReader br = new BufferedReader(new InputStreamReader(proc.getInputStream()));

            StringBuffer sbuffer = new StringBuffer();
            int cha;
            char[] buffer = new char[1024];
            // Reads 1024-character chunks until end of stream, which comes when the process closes
            // its output.
            while ((cha = br.read(buffer)) != -1) {
                sbuffer.append(buffer, 0, cha);
            }
            br.close();
            result = sbuffer.toString();

        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return result;
    }

}
