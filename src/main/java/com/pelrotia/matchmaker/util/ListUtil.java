/*
 * Provides null-safe emptiness checks and two list transforms. deepCopy clones a list by writing
 * it to an in-memory object stream and reading it back. partition cuts a list into fixed-size
 * pages. isNotEmpty and partition both test emptiness through isEmpty, so a null list and a
 * size-zero list are handled alike. Each method first hands its call to the patch proxy.
 */
package com.pelrotia.matchmaker.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ListUtil {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public ListUtil() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public static boolean isEmpty(List list) {
        boolean empty;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 28609,
                new Class[]{List.class}, boolean.class);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // A null list and a zero-size list both reach the true result below. Only a non-empty list
        // returns false early.
        if (list == null) {
            $jacocoInit[1] = true;
        } else if (list.size() == 0) {
            $jacocoInit[2] = true;
        } else {
            empty = false;
            $jacocoInit[4] = true;
            return empty;
        }
        empty = true;
        $jacocoInit[3] = true;
        return empty;
    }

    public static boolean isNotEmpty(List list) {
        boolean notEmpty;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 28610,
                new Class[]{List.class}, boolean.class);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Negates isEmpty, so a null list counts as empty instead of throwing.
        if (isEmpty(list)) {
            notEmpty = false;
            $jacocoInit[6] = true;
        } else {
            notEmpty = true;
            $jacocoInit[5] = true;
        }
        $jacocoInit[7] = true;
        return notEmpty;
    }

    // Copies the list through Java serialization, so its elements must be Serializable.
    public static <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{src}, null, changeQuickRedirect, true, 28611,
                new Class[]{List.class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        $jacocoInit[8] = true;
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        $jacocoInit[9] = true;
        // Serializes the whole object graph. A non-Serializable element throws
        // NotSerializableException, an IOException that propagates to the caller.
        out.writeObject(src);
        $jacocoInit[10] = true;
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        $jacocoInit[11] = true;
        ObjectInputStream in = new ObjectInputStream(byteIn);
        $jacocoInit[12] = true;
        // Reading back builds new element instances, so changing the copy leaves src untouched. A
        // null src is written as null and read back as null.
        List<T> dest = (List) in.readObject();
        $jacocoInit[13] = true;
        return dest;
    }

    // Splits the list into consecutive sublists of at most itemCount elements; the sublists are views of the list.
    public static <T> List<List<T>> partition(List<T> list, int itemCount) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list, new Integer(itemCount)}, null, changeQuickRedirect,
                true, 28612, new Class[]{List.class, int.class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // A null or empty list yields a new empty ArrayList, never null.
        if (isEmpty(list)) {
            $jacocoInit[14] = true;
            ArrayList arrayList = new ArrayList();
            $jacocoInit[15] = true;
            return arrayList;
        }
        int count = list.size();
        // Ceiling division: with count 10 and itemCount 3, (10 + 3 - 1) / 3 = 4 pages. itemCount
        // must be positive, because zero divides by zero below and throws ArithmeticException.
        int numPages = (count + itemCount) - 1;
        int pages = numPages / itemCount;
        $jacocoInit[16] = true;
        List<List<T>> pageList = new ArrayList<>(pages);
        $jacocoInit[17] = true;
        for (int i = 0; i < pages; i++) {
            int pageBegin = i * itemCount;
            $jacocoInit[18] = true;
            // The last page is clipped to count. In the example, page 3 runs from 9 to min(12, 10)
            // = 10, so it holds one element.
            int pageEnd = Math.min((i + 1) * itemCount, count);
            $jacocoInit[19] = true;
            // subList returns views backed by list. Structurally changing list later makes the
            // pages unusable, and for ArrayList they throw ConcurrentModificationException.
            List<T> sub = list.subList(pageBegin, pageEnd);
            pageList.add(sub);
            $jacocoInit[20] = true;
        }
        $jacocoInit[21] = true;
        return pageList;
    }

    // Lazily fetches the coverage probes of this class.
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28613, new Class[0],
                boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // 22 slots, one for each index 0 to 21 used above.
            probes = Offline.getProbes(-4726680306547911770L, "com/pelrotia/matchmaker/util/ListUtil", 22);
            $jacocoData = probes;
        }
        return probes;
    }
}
