/*
 * Builds one puzzle page state from random indices and data taken from LazyProviders. load loops
 * until the provider yields both an entry and a matching lookup item. It then fills a four-by-four
 * option grid and an input list that hides the golden word among suggestions. The Log calls only
 * trace progress, and a null suggestion list ends the call with a NullPointerException.
 */
package app.lazy

import text.decode.StringDecoder as EncodedTextDecoder
import text.decode.StringDecoder as StringDecryptor
import text.decode.StringDecoder
import app.options.PageState2
import app.options.ScanOptions
import app.options.SearchOptions
import android.util.Log
import kotlin.random.Random

class PhraseDataCoroutine(private val repository: LazyProviders) {
    fun load(): PageState2 {

        // Retry until both entries are available
        while (true) {
            // Both indices fall in 0..3 and are drawn again on every retry, so a retried page may
            // use different positions.
            val goldenIndex = (0 until 4).random(Random)

            val wordTypeIndex = (0 until 4).random(Random)

            val tag = StringDecoder.decode(byteArrayOf(), 193)
            val builder = StringBuilder()
            StringDecryptor.appendDecoded(byteArrayOf(), 149, builder, goldenIndex)
            StringDecryptor.appendDecoded(byteArrayOf(), 45, builder, wordTypeIndex)
            Log.i(tag, builder.append(StringDecoder.decode(byteArrayOf(), 139)).append(1.0f).toString())

            val t = repository.listProvider.entry

            Log.i(EncodedTextDecoder.decode(byteArrayOf(), 142), EncodedTextDecoder.decode(byteArrayOf(), 146) + t)

            if (t == null) {
                Log.i(EncodedTextDecoder.decode(byteArrayOf(), 3), StringDecoder.decode(byteArrayOf(), 216))
                continue
            }

            // The golden word is the entry's field at wordTypeIndex. It serves as the lookup key
            // and as the hidden answer among the inputs.
            val goldenWord = repository.selectField(t, wordTypeIndex)

            Log.i(StringDecoder.decode(byteArrayOf(), 81), EncodedTextDecoder.decode(byteArrayOf(), 61) + goldenWord)
            val answer = t.group

            val unifiedImageContentItem = repository.listProvider.lookup(goldenIndex, goldenWord, answer, 1.0f)

            Log.i(StringDecoder.decode(byteArrayOf(), 250), EncodedTextDecoder.decode(byteArrayOf(), 230) + unifiedImageContentItem)

            if (unifiedImageContentItem == null) {
                Log.i(EncodedTextDecoder.decode(byteArrayOf(), 170), EncodedTextDecoder.decode(byteArrayOf(), 141))
                continue
            }


            val optionItemList = ArrayList<SearchOptions>()

            // Cells are added row by row, with i as the row and j as the column, giving 16 items.
            // With wordTypeIndex 1 and goldenIndex 2, item 6 holds entry field 1 and is the only
            // enabled cell. The rest of row 1 comes from the lookup item's fields, the rest of
            // column 2 from the entry's fields, and every other cell has a null name.
            for (i in 0 until 4) {
                for (j in 0 until 4) {
                    if (i == wordTypeIndex && j == goldenIndex) {
                        val anode = repository.selectField(t, i)
                        optionItemList.add(SearchOptions(name = anode, enabled = true))

                    } else if (i == wordTypeIndex) {
                        val anode = repository.selectField(unifiedImageContentItem, j)
                        optionItemList.add(SearchOptions(name = anode))


                    } else if (j == goldenIndex) {
                        val anode = repository.selectField(t, i)
                        optionItemList.add(SearchOptions(name = anode))

                    } else {
                        optionItemList.add(SearchOptions(name = null))

                    }
                }
            }


            val data = repository.listProvider.suggestions(goldenIndex, goldenWord, 3, 1.0f)

            if (data == null) {
                throw NullPointerException(EncodedTextDecoder.decode(byteArrayOf(), 9))
            }

            val inputItems = ArrayList<ScanOptions>()

            data.forEach {

                inputItems.add(
                    ScanOptions(
                        filter = it

                    )
                )
            }

            // The inclusive range lets the golden word land anywhere, including after the last
            // suggestion. With three suggestions the position is 0 to 3, and the list ends with
            // four items.
            inputItems.add(
                (0..data.size).random(Random),
                ScanOptions(
                    filter = goldenWord


                )
            )

            val pageState2 = PageState2(goldenIndex, wordTypeIndex, t, unifiedImageContentItem, goldenWord, optionItemList, inputItems)

            return pageState2
        }
    }
}
