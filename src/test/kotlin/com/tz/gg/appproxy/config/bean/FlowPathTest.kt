/*
 * Round-trips one FlowPath through Java object serialization in memory and checks that the copy
 * answers path lookups, step lookups, its key and equality as the written object does.
 */
package com.tz.gg.appproxy.config.bean

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class FlowPathTest {

    // A flow path that went through Java serialization answers as the one it was written from.
    @Test
    fun aSerializedFlowPathAnswersAsTheOriginal() {
        val path = FlowPath("home", "full", listOf("first", "second"))
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(path) } }.toByteArray()
        val copy = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as FlowPath

        assertTrue(copy.containsPath("second"))
        // Step 2 is expected to be "second", the second list entry, so step numbers as asserted
        // here count from 1.
        assertEquals("second", copy.getStepPath(2))
        assertEquals(path.flowKey, copy.flowKey)
        assertEquals(path, copy)
    }
}
