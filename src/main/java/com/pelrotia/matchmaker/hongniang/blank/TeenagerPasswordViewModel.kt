package com.pelrotia.matchmaker.hongniang.blank

import com.pelrotia.matchmaker.bind.base.BaseViewModel

/** The page where the guardian sets the teenager mode password (TeenagerPasswordActivity); the check page opens the mode. */
class TeenagerPasswordViewModel : BaseViewModel()
