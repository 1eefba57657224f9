/*
 * Renders a SurfaceTexture's texture through a RotationFilter used as the ImageRender root. Before
 * each render the filter gets the texture id and the SurfaceTexture's current transform matrix, so
 * setSurfaceTexture must be called before drawing.
 */
package com.talvetra.moment.render;

import android.graphics.SurfaceTexture;

import com.core.glcore.config.Size;
import com.talvetra.moment.filter.RotationFilter;

public class SurfaceRender extends ImageRender {

	RotationFilter rotationFilter;

	// texture from surface
	int textureId2;
	Size renderConfig;

	int rotation;
	SurfaceTexture surfaceTexture2;

	@Override
	protected void buildFilters() {
		if (rotationFilter == null) {
			rotationFilter = new RotationFilter();
		}
		// A rotation of 0 is skipped at build time. Otherwise the filter gets 360 minus the
		// rotation, so 90 becomes 270.
		if (rotation != 0) {
			rotationFilter.setRotation(360 - rotation);
		}
		if (rotationFilter != null && renderConfig != null) {
			rotationFilter.setRenderSize(renderConfig.getWidth(), renderConfig
					.getHeight());
		}
		setRenderer(rotationFilter);
	}

	@Override
	public void setRenderConfig(Size renderConfig) {
		super.setRenderConfig(renderConfig);

		this.renderConfig = renderConfig;
		if (rotationFilter != null) {
			rotationFilter.setRenderSize(renderConfig.getWidth(),
					renderConfig.getHeight());
		}
	}

	/**
	 * Reused 16-float buffer for the 4x4 matrix that getTransformMatrix fills. It is allocated on
	 * the first draw.
	 */
	private float[] transformMatrix;

	@Override
	protected void drawPipeline() {
		if (rotationFilter != null) {
			rotationFilter.setTextureId(textureId2);
			if (transformMatrix == null) {
				transformMatrix = new float[16];
			}
			surfaceTexture2.getTransformMatrix(transformMatrix);
			rotationFilter.setTransformMatrix(transformMatrix);
		}

		super.drawPipeline();
	}
	
	/**
	 * The base release does not destroy its root renderer, so the rotation filter, which is that
	 * root, is destroyed here afterward.
	 */
	@Override
	public void release() {
		super.release();

		if (rotationFilter != null) {
			rotationFilter.destroy();
			rotationFilter = null;
		}
		transformMatrix = null;
	}

	public void setRotation(int rotation) {
		this.rotation = rotation;
		if (rotationFilter != null) {
			rotationFilter.setRotation(360 - rotation);
		}
	}

	public void setSurfaceTexture(SurfaceTexture surfaceTexture, int textureId) {
		this.surfaceTexture2 = surfaceTexture;
		this.textureId2 = textureId;
	}

}
