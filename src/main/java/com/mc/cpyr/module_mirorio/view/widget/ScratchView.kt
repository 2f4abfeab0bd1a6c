package com.mc.cpyr.module_mirorio.view.widget

import text.decode.StringDecoder
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View

import app.image.log.Logger
import com.mc.cpyr.module_mirorio.R

class ScratchView @JvmOverloads constructor(context: Context, attrs: android.util.AttributeSet? = null): View(context, attrs,0) {

    private val log: Logger.Tree get() = Logger.getLogger(ScratchView::class.java.simpleName)

    private val paint = Paint()
    private val path = Path()
    private var lastX = 0
    private var lastY = 0

    /**前景图*/
    private var scratchBitmap: Bitmap? = null
    private var maskCanvas: Canvas? = null
    /**背景图*/
    private var backgroundBitmap: Bitmap? = null


    init {
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ScratchView)
        backgroundBitmap = array.getDrawable(R.styleable.ScratchView_outter_bg)?.run {
            val w = intrinsicWidth
            val h = intrinsicHeight

            if (this is BitmapDrawable) {
                if (w == this.intrinsicWidth && h == this.intrinsicHeight) {
                    bitmap
                } else {
                    // 有缩放
                    Bitmap.createScaledBitmap(bitmap, w, h, true)
                }

            } else {
                val oldBounds = bounds
                val l = oldBounds.left
                val t = oldBounds.top
                val r = oldBounds.right
                val b = oldBounds.bottom

                Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
                    setBounds(0, 0, w, h)
                    draw(Canvas(it))

                    setBounds(l, t, r, b)
                }
            }
        }
        array.recycle()
    }



    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        //创建前景BitMap,然后在bitmap上面画mask
        //bitmap->canvas->Paint is the mask
        scratchBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        maskCanvas = Canvas(scratchBitmap!!)

        //Note:
        //Anti-aliasing smooths out the edges of what is being drawn,
        //but is has no impact on the interior of the shape: see setDither() and setFilterBitmap() to affect how colors are treated.
        //抗锯齿，使路径变得平滑
        paint.isAntiAlias = true
        // Dither enables the slightly more expensive code paths
        // that try to prevent banding in situations where the drawing is done in a high precision color space,
        // but where the final drawing is done in a lower precision.
        paint.isDither = true
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = 80f
        maskCanvas!!.drawColor(android.graphics.Color.parseColor(StringDecoder.decode(byteArrayOf(), 255))) //填充矩形区域的颜色
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.drawBitmap(backgroundBitmap!!, 0f, 0f, null)

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        maskCanvas?.drawPath(path, paint)

        canvas?.drawBitmap(scratchBitmap!!, 0f, 0f, null)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val x = event.x.toInt()
        val y = event.y.toInt()

        when(action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = x
                lastY = y
                path.moveTo(lastX.toFloat(), lastY.toFloat())
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = Math.abs(x - lastX)
                val dy = Math.abs(y - lastY)
                if (dx > 3 || dy > 3) {
                    path.lineTo(x.toFloat(), y.toFloat())
                }
                lastX = x
                lastY = y
            }
        }
        invalidate()
        return true
    }

}
