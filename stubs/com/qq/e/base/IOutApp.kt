// Stand-in for the GDT (YLH) ad SDK's com.qq.e.base.IOutApp: the marker interface its callers use, no members.
package com.qq.e.base

interface IOutApp
