/*
 * Builds one shared ConfigSettings once, at class load, with five DEFAULT settings and a false
 * final argument.
 */
package app.config2;

import settings.SettingValue;

public abstract class ConfigDefaults {
	
	public static final ConfigSettings defaultConfig;
	static {
		defaultConfig = new ConfigSettings(
			SettingValue.DEFAULT, SettingValue.DEFAULT, SettingValue.DEFAULT, SettingValue.DEFAULT,
			SettingValue.DEFAULT, false
		);
	}
}
