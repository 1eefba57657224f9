package com.talvetra.velib.render;

import com.talvetra.velib.gl.filter.RenderParams;

/**
 * 渲染宿主接口。
 */
public interface RenderHost {
    /**
     * 获取当前宿主对应的渲染器。
     */
    public PipRenderer getRenderer();

    /**
     * 设置渲染参数。
     */
    void setRenderParams(RenderParams params);

    /**
     * 根据 {@link RenderParams} 创建渲染器。
     */
    PipRenderer createRenderer(RenderParams params);

    /**
     * 绑定 SurfaceTexture 等渲染目标。
     */
    void bindSurface(Object surface);
}
