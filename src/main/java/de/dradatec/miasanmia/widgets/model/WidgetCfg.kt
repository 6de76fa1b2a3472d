/*
 * Holds the parameters of one widget and carries them through Android parcels. writeToParcel and
 * createFromParcel must keep the same field order: enum names, a counted list of refresh
 * scenarios, the sticky flag as an int, matchId, competition as a nested Parcelable, then counted
 * key/value pairs.
 */
package de.dradatec.miasanmia.widgets.model

import android.os.Parcel
import android.os.Parcelable
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.widgets.data.League
import kotlin.jvm.JvmField

/**
 * A set of parameters for building a widget, either before the selection or display.
 *
 */
data class WidgetCfg(val scenario: GameScenario,
                     val size: WidgetSize,
                     val refreshScenarios: MutableList<RefreshScenario>,
                     val sticky: Boolean,
                     val matchId: String,
                     val competition: Try<League, String>,
                     @JvmField var extraConfig: HashMap<String, String> = HashMap()) : Parcelable {

    // Replaces any periodic refresh scenario with one polling at the given interval
    fun setPolling(interval: PollInterval) {
        // Dropping every entry with a non-null interval leaves only non-periodic scenarios, so one
        // periodic entry remains after the add; [MEDIUM, null] with OFTEN becomes [null, OFTEN].
        refreshScenarios.removeAll { it.interval != null }
        refreshScenarios.add(RefreshScenario.periodic(interval))
    }

    fun setExtraConfig(config: HashMap<String, String>) {
        extraConfig = config
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetCfg> = object : Parcelable.Creator<WidgetCfg> {
            override fun newArray(size: Int): Array<WidgetCfg?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): WidgetCfg {
                val scenario = GameScenario.valueOf(parcel.readString()!!)
                val size = WidgetSize.valueOf(parcel.readString()!!)
                val refreshScenariosLength = parcel.readInt()
                // Each element consumes its own flag and optional name, so the count decides how
                // many are read.
                val refreshScenarios = (0 until refreshScenariosLength).map { RefreshScenario.CREATOR.createFromParcel(parcel) }.toMutableList()
                val confirmed = parcel.readInt() != 0
                val matchId = parcel.readString()!!
                val competition = parcel.readParcelable<Try<League, String>>(WidgetCfg::class.java.classLoader)!!
                val len = parcel.readInt()
                val extraConfig = HashMap<String, String>(len).let {
                    // Pairs are read key first, matching the write loop; a repeated key keeps its
                    // last value.
                    repeat(len) { _ -> it[parcel.readString()!!] = parcel.readString()!! }
                    it
                }
                return WidgetCfg(scenario, size, refreshScenarios, confirmed, matchId, competition, extraConfig)
            }
        }
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scenario.name)
        parcel.writeString(size.name)
        parcel.writeInt(refreshScenarios.size)
        refreshScenarios.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (sticky) 1 else 0)
        parcel.writeString(matchId)
        parcel.writeParcelable(competition, flags)
        parcel.writeInt(extraConfig.size)
        extraConfig.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    override fun describeContents() = 0
}
