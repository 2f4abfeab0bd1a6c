package com.test.calendar

import androidx.databinding.MergedDataBinderMapper

// This module's data-binding mapper: none of its layouts are in this tree, so it maps none.
class DataBinderMapperImpl : MergedDataBinderMapper()
