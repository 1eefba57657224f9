/*
 * Combines the textures of several upstream filters into one render. The order of sourceFilters
 * sets each source's slot: the first source feeds textureId and each later one fills inputTextures
 * in turn, which onSetupDraw binds to units 1 and up through bindInputTextures. onNewTexture
 * stores each incoming texture and renders once every expected source has delivered in the current
 * round. Sources must therefore be registered with addSourceFilter or insertSourceFilter before
 * their textures arrive.
 */
package com.talvetra.velib.gl.filter;

import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.List;

public abstract class MultiInputFilter extends GlFilterBase {
    private int[] uniformLocations;
    protected int[] inputTextures;
    protected List<ImageFilter> sourceFilters;
    protected List<ImageFilter> receivedSources;
    /**
     * Counts the primary input too, so the side arrays hold one entry fewer; with 3 inputs there
     * are 2 extra slots.
     */
    private int totalInputs;

    public MultiInputFilter(int inputNumber) {
        this.totalInputs = inputNumber;
        this.uniformLocations = new int[this.totalInputs - 1];
        this.inputTextures = new int[this.totalInputs - 1];
        this.receivedSources = new ArrayList<>(inputNumber);
        this.sourceFilters = new ArrayList<>(inputNumber);
    }

    /**
     * Only empties the slot order; sources already counted in the current round stay counted in
     * receivedSources.
     */
    public void clearSourceFilters() {
        this.sourceFilters.clear();
    }

    @Override
    public synchronized void onNewTexture(int texId, ImageFilter fromSource, boolean needRender) {
        // A source counts once per round, so a second texture from it before the round completes
        // only replaces its slot; markDirty runs only on its first delivery of the round with
        // needRender set.
        if (!this.receivedSources.contains(fromSource)) {
            this.receivedSources.add(fromSource);
            if (needRender) {
                this.markDirty();
            }
        }

        int location = this.sourceFilters.lastIndexOf(fromSource);
        if (location == 0) {
            this.textureId = texId;
        } else {
            this.inputTextures[location - 1] = texId;
        }

        // Example with sources A, B, C: after each has delivered once, the size is copied from
        // whichever arrived last, render runs, and the round set is emptied for the next frame.
        if (this.receivedSources.size() == this.totalInputs) {
            this.setWidth(fromSource.getWidth());
            this.setHeight(fromSource.getHeight());
            this.render();
            this.receivedSources.clear();
        }

    }

    protected void bindInputTextures() {
        // past the listed units the previously chosen unit is reused
        int unit = 0;
        for (int i = 0; i < this.totalInputs - 1; ++i) {
            switch (i) {
                case 0:
                    unit = 33985;
                    break;
                case 1:
                    unit = 33986;
                    break;
                case 2:
                    unit = 33987;
                    break;
                case 3:
                    unit = 33988;
                    break;
                case 4:
                    unit = 33989;
                    break;
                case 5:
                    unit = 33990;
                    break;
                case 6:
                    unit = 33991;
                    break;
                case 7:
                    unit = 33992;
                    break;
                case 8:
                    unit = 33993;
            }

            GLES20.glActiveTexture(unit);
            GLES20.glBindTexture(3553, this.inputTextures[i]);
            // The sampler for extra input i is pointed at unit i+1, so the extra inputs start at
            // unit 1.
            GLES20.glUniform1i(this.uniformLocations[i], i + 1);
        }

    }

    public void addSourceFilter(ImageFilter filter) {
        if (!this.sourceFilters.contains(filter)) {
            this.sourceFilters.add(filter);
        }

    }

    @Override
    public void release() {
        super.release();
        // Deletes each nonzero extra input texture, in addition to what the inherited release
        // frees.
        if (this.inputTextures != null && this.inputTextures.length > 0) {
            for (int i = 0; i < this.inputTextures.length; ++i) {
                if (this.inputTextures[i] > 0) {
                    GLES20.glDeleteTextures(1, new int[]{this.inputTextures[i]}, 0);
                }
            }


        }

    }

    public void insertSourceFilter(ImageFilter source, int index) {
        if (this.sourceFilters.contains(source)) {
            this.sourceFilters.remove(source);
        }
        // The index applies to the list after any earlier copy is removed, so moving A to index 2
        // in [A, B, C] gives [B, C, A].
        this.sourceFilters.add(index, source);

    }

    @Override
    protected void onInit() {
        super.onInit();

        // inputImageTexture1 起始点 1
        for (int i = 0; i < this.totalInputs - 1; ++i) {
            this.uniformLocations[i] = GLES20.glGetUniformLocation(this.programId, "inputImageTexture" + (i + 1));
        }

    }

    @Override
    protected void onSetupDraw() {
        super.onSetupDraw();
        this.bindInputTextures();
    }
}
