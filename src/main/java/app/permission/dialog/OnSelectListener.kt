package app.permission.dialog

interface OnSelectListener{
    /**
     * 项被选中
     * @param  position      项下标
     * @param  text          项内容
     */
    fun onSelected(position:Int, text:Int)
}
