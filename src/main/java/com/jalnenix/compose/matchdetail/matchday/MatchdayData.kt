package com.jalnenix.compose.matchdetail.matchday
