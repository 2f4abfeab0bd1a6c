package com.bzm.defaultweathercommon

import androidx.databinding.MergedDataBinderMapper

// This module's data-binding mapper: none of its layouts are in this tree, so it maps none.
class DataBinderMapperImpl : MergedDataBinderMapper()
