package com.pelrotia.matchmaker.hongniang.bean

import com.pelrotia.matchmaker.hongniang.utils.PagResourceHelper

/**
 * One queued PAG request of PagResourceHelper: the animation's id (its cache name), where to
 * download it, and whom to tell when the file is there or could not be had.
 */
class PAGWrapper(var pagId: String?, var pagUrl: String?, var callBack: PagResourceHelper.LoadCallback?)
