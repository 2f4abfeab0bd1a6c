package app.di.providers

/**
 * 资源响应模型
 */
class ResourceResponse<T> : ApiResponse<ResourceHolder<T>>()
