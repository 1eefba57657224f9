/*
 * Builds and controls a filter chain for the recorder preview. The five-argument constructor
 * assembles an optional face-detect group around the sticker filter, a NormalFilter and an
 * optional beauty engine filter. It wraps them in a ListenerGroupFilter and adapts that group as
 * the FilterEvents control. Beauty and lookup setters forward to the engine filter and do nothing
 * when it is null. addFilter hands an extra filter to the first attached target, and clearFilters
 * detaches those targets so that later filters go to the group's destroy list.
 */
package sysalia.recorder.filter;

import android.content.Context;

import com.core.glcore.cv.Frame;
import com.talvetra.moment.texture.c;
import com.talvetra.moment.texture.d_2;
import com.mm.sysalia.bean.MRSDKConfig;
import com.mm.sysalia.utils.FilterUtil;
import com.dorviria.mcamera.dokibeauty.DokiSingleLineGroupFilter;
import com.dorviria.mcamera.filtermanager.MMPresetFilter;
import com.dorviria.mcamera.mask.LightningEngineFilter;
import com.dorviria.mcamera.mask.NormalFilter;
import com.dorviria.mcamera.mask.StickerAdjustFilter;

import app.blend.filters.FaceDetectGroupFilter;
import app.blend.filters.ListenerGroupFilter;
import app.filter.listener.FilterLineAdapter;
import sdk.video.base.context.AppContext;
import sysalia.recorder.filter.api.FilterApi;
import sysalia.recorder.filter.control.FilterControl;
import sysalia.recorder.filter.control.FilterEvents;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.filter.FilterChain;

/**
 * 滤镜参数链管控
 */
public class FilterPipeline implements FilterApi {

	/**
	 * addFilter uses this as its fourth target, after sink, controller and output.
	 */
	public interface FilterListener {
		void onFilterAdded(BasicFilter filter);
	}

	/**
	 * 预设滤镜索引值
	 */
	private int presetIndex;
	/**
	 * 预设滤镜集合
	 */
	private List<MMPresetFilter> presetFilters;
	/**
	 * 渲染接口
	 */
	public c sink;
	private List<BasicFilter> filterChain;
	public d_2 controller;
	public project.android.imageprocessing.c output;
	public FilterListener listener;
	private StickerAdjustFilter stickerFilter;
	private FilterChain sourceFilter;
	private LightningEngineFilter engineFilter;
	private ListenerGroupFilter groupFilter;
	private MRSDKConfig config;
	private FilterEvents dataControl;

	/**
	 * @param stickerFilter 贴纸滤镜
	 * @param presetFilters 预设滤镜集合
	 */
	public FilterPipeline(Context context, StickerAdjustFilter stickerFilter, List<MMPresetFilter> presetFilters) {
		// Passes a null engine filter and a config built from a null builder argument. With a
		// sticker filter, the chain then holds only the face-detect group and NormalFilter, and
		// every beauty and lookup setter does nothing.
		this(context, stickerFilter, null, presetFilters, new MRSDKConfig.Builder(null).build());
	}

	@Override
	public FilterEvents getControl() {
		// Null when the list-only constructor was used, since only the five-argument constructor
		// creates the adapter.
		return dataControl;
	}

	@Override
	public FilterChain getSourceFilter() {
		// Null unless a sticker filter was passed to the five-argument constructor.
		return sourceFilter;
	}

	/**
	 * 获取滤镜组
	 *
	 * @return
	 */
	public FilterControl getControl2() {
		// Returns the same group instance as getGroupFilter, typed for face listeners and
		// clearing.
		return groupFilter;
	}

	/**
	 * Routes a filter to exactly one receiver, checked in the order sink, controller, output,
	 * listener; a null filter is ignored. Only when all four are null does it go to the group's
	 * destroy list. For example, after clearFilters the filter lands there.
	 */
	public void addFilter(BasicFilter filter) {
		if (filter == null) {
			return;
		}
		if (sink != null) {
			if (sink != null) {
				sink.e(filter);
				return;
			}
		}
		if (controller != null) {
			controller.f(filter);
			return;
		}
		if (output != null) {
			output.c(filter);
			return;
		}
		if (listener != null) {
			listener.onFilterAdded(filter);
			return;
		}
		if (groupFilter != null) {
			groupFilter.addFilterToDestroy(filter);
		}
	}


	/**
	 * 释放滤镜组
	 */
	public void release() {
	}

	/**
	 * The group filter is left in place, so the next addFilter falls through to its destroy list.
	 */
	public void clearFilters() {
		output = null;
		listener = null;
		sink = null;
		controller = null;
	}

	/**
	 * 准备滤镜组初始化资源
	 */
	public void prepare() {
	}

	/**
	 * 获取美颜滤镜实例
	 *
	 * @return
	 */
	public LightningEngineFilter getEngineFilter() {
		return engineFilter;
	}

	/**
	 * 获取滤镜组实例
	 *
	 * @return
	 */
	public DokiSingleLineGroupFilter getGroupFilter() {
		return groupFilter;
	}

    /**
     * 设置大眼大小
     *
     * @param bigEye
     */
    public void setBigEye(float bigEye) {
        // Beauty values are passed under string keys such as big_eye; skin_smooth and
        // skin_whitening below follow the same pattern.
        if (null != engineFilter) {
            engineFilter.setFaceBeautyValue("big_eye", bigEye);
        }
    }


    /**
     * 设置启用状态
     *
     * @param enabled
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    /**
     * 设置滤镜强度
     *
     * @param intensity
     */
    public void setIntensity(float intensity) {
    }

    private boolean enabled;

    /**
     * 设置查找表滤镜强度
     *
     * @param
     */
    public void setLookupIntensity(float lookupIntensity) {
        if (null != engineFilter) {
            engineFilter.setLookupIntensity(lookupIntensity);
        }
    }

    /**
     * 设置查找表滤镜
     *
     * @param index
     */
    public void setLookupIndex(int index) {
        // Passes strength 0, which satisfies applyLookup's check, so the lookup for index is
        // applied whenever the engine filter exists.
        applyLookup(index, true, 0f);
    }

    /**
     * 套用滤镜
     *
     * @param index    滤镜index
     * @param isReset  重置
     * @param strength 设置整个滤镜的强度
     */
    public void applyLookup(int index, boolean isReset, float strength) {
        // Only a strength of exactly 0 or 1 applies anything; for example, 0.5f leaves the current
        // lookup unchanged. The path for index comes from the preset filter list, and a null path
        // clears the lookup instead.
        if (strength == 0f || strength == 1f) {
            if (engineFilter != null) {
                String path = FilterUtil.getLookupPath(index, presetFilters);
                if (path != null) {
                    engineFilter.setLookupPath(path);
                } else {
                    engineFilter.clearLookup0();
                }
            }
        }
    }

    /**
     * 设置贴纸跟踪状态
     * @param tracking
     */
	public void setTrackingEnabled(boolean tracking) {
	}


    /**
     * 设置磨皮
     *
     * @param smooth
     */
    public void setSkinSmooth(float smooth) {
        if (null != engineFilter) {
            engineFilter.setFaceBeautyValue("skin_smooth", smooth);
        }
    }

    /**
     * 设置美白
     *
     * @param white
     */
    public void setSkinWhitening(float white) {
        if (null != engineFilter) {
            engineFilter.setFaceBeautyValue("skin_whitening", white);
        }
    }

    /**
     * 设置锐度
     *
     * @param sharpness
     */
    public void setSharpness(float sharpness) {
    }

    /**
     * 设置瘦脸
     *
     * @param value
     */
    public void setWarp(float value) {
    }

	/**
	 * 设置镜像
	 *
	 * @param mirror true 为镜像
	 */
	public void setMirrored(boolean mirror) {
	}

	/**
	 * Always returns null here, as does getFilterD below.
	 */
	@Override
	public FilterChain getFilterA() {
		return null;
	}

	@Override
	@Deprecated
	public FilterChain getFilterD() {
		return null;
	}

	/**
	 * 内部创建滤镜管控实例，
	 *
	 * @param presetFilters
	 */
	public FilterPipeline(List<MMPresetFilter> presetFilters) {
		// The chain is NormalFilter followed by a newly created engine filter built from the
		// global AppContext, which RecorderSdk.init sets up. Config, sticker filter, source filter
		// and data control stay null, so getControl and getSourceFilter return null.
		this.presetFilters = presetFilters;
		presetIndex = 0;
		filterChain = new CopyOnWriteArrayList<>();
		filterChain.add(new NormalFilter());
		engineFilter = new LightningEngineFilter(AppContext.getContext(), true);
		filterChain.add(engineFilter);
		groupFilter = new ListenerGroupFilter(filterChain);
	}

	public FilterPipeline(Context context, StickerAdjustFilter stickerFilter, LightningEngineFilter engineFilter, List<MMPresetFilter> presetFilters, MRSDKConfig config) {
		this.config = config;
		this.stickerFilter = stickerFilter;
		this.engineFilter = engineFilter;
		this.presetFilters = presetFilters;
		presetIndex = 0;
		filterChain = new CopyOnWriteArrayList<>();
		// When a sticker filter is given and engineFilter is non-null, both its skin versions
		// are set to 2 before it joins the chain. The chain is then the face-detect group,
		// NormalFilter and the engine filter.
		if (stickerFilter != null) {
			if (engineFilter != null) {
				engineFilter.setSkinWhiteVersion(2);
				engineFilter.setSkinSmoothVersion(2);
			}
			CopyOnWriteArrayList<BasicFilter> temp = new CopyOnWriteArrayList();
			temp.add(stickerFilter);
			sourceFilter = new FaceDetectGroupFilter(temp);
			((FaceDetectGroupFilter) sourceFilter).setDetectCallback(new FaceDetectGroupFilter.DetectCallback() {
				@Override
				public void onCvDetected(Frame inputFrame) {
					// Checked on every detected frame; when config has no face callback, the frame
					// is not forwarded.
					if (config.getFaceCallback() != null) {
						config.getFaceCallback().onFaceDetected(inputFrame);
					}
				}
			});
			filterChain.add(sourceFilter);
			filterChain.add(new NormalFilter());
		}

		if (engineFilter != null) {
			filterChain.add(engineFilter);
		}
		// dataControl wraps this same group instance, which holds the finished chain.
		groupFilter = new ListenerGroupFilter(filterChain);
		dataControl = new FilterLineAdapter(groupFilter);
	}
}
