package androidx.databinding;

// The app-level mapper that DataBindingUtil loads by name: it joins the module mappers (each adds its dependencies).
// They are joined by name, so that one still left out of the build is skipped instead of breaking this class;
// pipe, citypicker, wxsdk, appproxy, kits, h5play, openlib and sceneslib have their bindings; the others wait for theirs.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  private static final String[] MODULE_MAPPERS = {
    "com.tz.gg.pipe.DataBinderMapperImpl",
    "com.tz.gg.zz.citypicker.DataBinderMapperImpl",
    "com.mc.cpyr.wxsdk.DataBinderMapperImpl",
    "com.tz.gg.appproxy.DataBinderMapperImpl",
    "com.tz.gg.kits.DataBinderMapperImpl",
    "com.tz.dln.h5play.DataBinderMapperImpl",
    "com.tz.gg.zz.nfs.DataBinderMapperImpl",
    "com.mc.cpyr.lib_common.DataBinderMapperImpl",
    "com.mc.cpyr.module_lottery.DataBinderMapperImpl",
    "com.mc.cpyr.module_mirorio.DataBinderMapperImpl",
    "com.mc.cpyr.module_phrase.DataBinderMapperImpl",
    "com.vellafen.gallery.DataBinderMapperImpl",
    "com.vellafen.moduleclean.DataBinderMapperImpl",
    "com.vellafen.module.cleanup.DataBinderMapperImpl",
    "com.vellafen.module.wifi.DataBinderMapperImpl",
    "com.vellafen.vest.blue61Wifi.DataBinderMapperImpl",
    "com.vellafen.openlib.DataBinderMapperImpl",
    "com.vellafen.sceneslib.DataBinderMapperImpl",
    "com.vellafen.cleancore.DataBinderMapperImpl",
    "app.main.module.news.DataBinderMapperImpl",
    "com.vellafen.apiimpl.DataBinderMapperImpl",
    "app.scenes.permission.PermissionBinderMapper",
    "app.mine.MineBinderMapper",
    "com.example.app.DataBinderMapperImpl",
  };

  DataBinderMapperImpl() {
    for (String name : MODULE_MAPPERS) {
      try {
        addMapper((DataBinderMapper) Class.forName(name).newInstance());
      } catch (ReflectiveOperationException notInTheBuild) {
        // left out of the build for now
      }
    }
  }
}
