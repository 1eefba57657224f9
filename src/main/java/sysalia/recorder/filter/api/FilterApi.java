/*
 * Filter holder contract exposing the event control unit plus the source chain, the A chain and
 * the deprecated D chain.
 */
package sysalia.recorder.filter.api;

import sysalia.recorder.filter.control.FilterEvents;

import project.android.imageprocessing.filter.FilterChain;

/**
 * 滤镜基础接口
 */
public interface FilterApi {
	/**
	 * @return 滤镜数据管控单元
	 */
	FilterEvents getControl();

	/**
	 * @return 获取A面滤镜
	 */
	FilterChain getFilterA();

	FilterChain getSourceFilter();

	/**
	 * @return 获取D面滤镜
	 */
	@Deprecated
	FilterChain getFilterD();
}
