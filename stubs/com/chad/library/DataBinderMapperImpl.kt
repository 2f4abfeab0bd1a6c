// Stand-in for the data-binding mapper of BaseRecyclerViewAdapterHelper's module (its AAR here has none): maps no layouts.
package com.chad.library

import androidx.databinding.MergedDataBinderMapper

class DataBinderMapperImpl : MergedDataBinderMapper()
