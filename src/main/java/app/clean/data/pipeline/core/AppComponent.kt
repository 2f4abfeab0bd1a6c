package app.clean.data.pipeline.core

import app.junk.clean.pipeline.hub.PipelineHub

/** The clean pipelines as the clean page's scene actions reach them: [PipelineHub]'s companion. */
object AppComponent {
    val pipelines: PipelineHub.Companion
        get() = PipelineHub
}
