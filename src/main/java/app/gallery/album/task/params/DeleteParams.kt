package app.gallery.album.task.params

// A delete job's parameter: the item wrapped for the job queue.
typealias DeleteParams = app.task.Job.Wrapper
