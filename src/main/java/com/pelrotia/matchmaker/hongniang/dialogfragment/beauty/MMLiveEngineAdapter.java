/*
 * Adapts a nullable MMLiveEngine to the MakeupController interface. Each makeup, filter and beauty
 * call is forwarded to the engine held in the engine field, or dropped when that field is null.
 * The engine can be given in the constructor, swapped with setEngine and cleared with release;
 * after release every controller call is a no-op until setEngine supplies a new engine. Filter
 * names are turned into filter paths through BeautyDataHelper's map before they reach the engine.
 * Each method is first offered to the Robust PatchProxy, whose result replaces the body when it
 * reports isSupported.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment.beauty;

import com.talvetra.momomediaext.MMLiveEngine;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.data.BeautyDataHelper;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.jetbrains.annotations.Nullable;

public final class MMLiveEngineAdapter implements MakeupController {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This is the adapter's only state. Every forwarding method copies it into a local once, so a
     * setEngine or release that lands between the null check and the engine call cannot null the
     * reference inside that method.
     */
    @Nullable
    private MMLiveEngine engine;

    @Nullable
    public final MMLiveEngine getEngine() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18673, new Class[0], MMLiveEngine.class);
        if (result.isSupported) {
            return (MMLiveEngine) result.result;
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            MMLiveEngine engine = this.engine;
            $jacocoInit[1] = true;
            return engine;
        }
    }

    public MMLiveEngineAdapter(@Nullable MMLiveEngine engine) {
        boolean[] $jacocoInit = $jacocoInit();
        this.engine = engine;
        $jacocoInit[0] = true;
    }

    public final void setEngine(@Nullable MMLiveEngine value) {
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 18674, new Class[]{MMLiveEngine.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        engine = value;
        $jacocoInit[2] = true;
    }

    /**
     * Forwards the style, item and intensity unchanged to updateEffectParam. The unpatched body
     * returns false on both branches, so the result never shows whether an engine received the
     * call; the same holds for every boolean method below.
     */
    @Override
    public boolean setMakeupStyleItem(@Nullable String makeupStyle, @Nullable String itemName, float intensity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{makeupStyle, itemName, Float.valueOf(intensity)}, this, changeQuickRedirect, false, 18675, new Class[]{String.class, String.class, Float.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            MMLiveEngine engine = this.engine;
            if (engine == null) {
                $jacocoInit[3] = true;
            } else {
                engine.updateEffectParam(makeupStyle, itemName, intensity);
                $jacocoInit[4] = true;
            }

            $jacocoInit[5] = true;
            return false;
        }
    }

    /**
     * Passes the three arguments straight to the engine's updateMakeupValue. Null names and any
     * intensity value are handed over without checks.
     */
    @Override
    public boolean updateMakeupValue(@Nullable String makeupStyle, @Nullable String itemName, float intensity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{makeupStyle, itemName, Float.valueOf(intensity)}, this, changeQuickRedirect, false, 18676, new Class[]{String.class, String.class, Float.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            MMLiveEngine engine = this.engine;
            if (engine == null) {
                $jacocoInit[6] = true;
            } else {
                engine.updateMakeupValue(makeupStyle, itemName, intensity);
                $jacocoInit[7] = true;
            }

            $jacocoInit[8] = true;
            return false;
        }
    }

    /**
     * Routes to the engine's updateMakeupStyleValue. It differs from updateMakeupValue only in
     * which engine method it reaches; the arguments pass through unchanged.
     */
    @Override
    public boolean updateMakeupStyleValue(@Nullable String makeupStyle, @Nullable String itemName, float intensity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{makeupStyle, itemName, Float.valueOf(intensity)}, this, changeQuickRedirect, false, 18677, new Class[]{String.class, String.class, Float.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            MMLiveEngine engine = this.engine;
            if (engine == null) {
                $jacocoInit[9] = true;
            } else {
                engine.updateMakeupStyleValue(makeupStyle, itemName, intensity);
                $jacocoInit[10] = true;
            }

            $jacocoInit[11] = true;
            return false;
        }
    }

    /**
     * Removes by style name only, while removeMakeupStyle below also narrows by item name. Neither
     * method checks names for null before forwarding.
     */
    @Override
    public boolean removeMakeup(@Nullable String makeupStyle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{makeupStyle}, this, changeQuickRedirect, false, 18678, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            MMLiveEngine engine = this.engine;
            if (engine == null) {
                $jacocoInit[12] = true;
            } else {
                engine.removeMakeup(makeupStyle);
                $jacocoInit[13] = true;
            }

            $jacocoInit[14] = true;
            return false;
        }
    }

    @Override
    public boolean removeMakeupStyle(@Nullable String makeupStyle, @Nullable String itemName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{makeupStyle, itemName}, this, changeQuickRedirect, false, 18679, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            MMLiveEngine engine = this.engine;
            if (engine == null) {
                $jacocoInit[15] = true;
            } else {
                engine.removeMakeupStyle(makeupStyle, itemName);
                $jacocoInit[16] = true;
            }

            $jacocoInit[17] = true;
            return false;
        }
    }

    @Override
    public void setFilter(@Nullable String filterName) {
        if (PatchProxy.proxy(new Object[]{filterName}, this, changeQuickRedirect, false, 18680, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The name-to-path lookup runs even when no engine is attached, and its result goes to
        // setFilterPath as is. For example, a name that appears as a key in the map sends the
        // mapped path, not the name itself.
        String filterPath = BeautyDataHelper.instance.getFilterPathMap().get(filterName);
        $jacocoInit[18] = true;
        MMLiveEngine engine = this.engine;
        if (engine == null) {
            $jacocoInit[19] = true;
        } else {
            engine.setFilterPath(filterPath);
            $jacocoInit[20] = true;
        }

        $jacocoInit[21] = true;
    }

    /**
     * Sets only the filter strength; beauty and makeup intensities go through the makeup methods
     * instead.
     */
    @Override
    public void setIntensity(float intensity) {
        if (PatchProxy.proxy(new Object[]{Float.valueOf(intensity)}, this, changeQuickRedirect, false, 18681, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        MMLiveEngine engine = this.engine;
        if (engine == null) {
            $jacocoInit[22] = true;
        } else {
            engine.setFilterStrength(intensity);
            $jacocoInit[23] = true;
        }

        $jacocoInit[24] = true;
    }

    @Override
    public void setBeautyEnabled(boolean enabled) {
        // The boolean is boxed as a Byte of 1 or 0 only for the proxy's argument array; the engine
        // still receives the original boolean.
        if (PatchProxy.proxy(new Object[]{Byte.valueOf((byte) (enabled ? 1 : 0))}, this, changeQuickRedirect, false, 18682, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        MMLiveEngine engine = this.engine;
        if (engine == null) {
            $jacocoInit[25] = true;
        } else {
            engine.setBeautyEnabled(enabled);
            $jacocoInit[26] = true;
        }

        $jacocoInit[27] = true;
    }

    /**
     * Drops the engine reference without calling anything on the engine, so shutting the engine
     * down stays the owner's job. Later calls are no-ops until setEngine supplies another engine.
     */
    public final void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18683, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        engine = null;
        $jacocoInit[28] = true;
    }

    // Lazily loads the coverage probe array.
    private static boolean[] $jacocoInit() {
        // A probe array supplied by a patch is returned without being stored, so $jacocoData is
        // filled only on the unpatched path.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 18684, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-8500263773691676060L, "com/pelrotia/matchmaker/hongniang/dialogfragment/beautypanel/PublishSettingsAdapter", 29);
            $jacocoData = probes;
        }
        return probes;
    }
}
