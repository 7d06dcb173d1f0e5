package timeconvert

import kotlin.jvm.internal.DefaultConstructorMarker

// Holds no state; it is only built through the compiler's constructor marker.
class TimeConverterHolder(marker: DefaultConstructorMarker?)
