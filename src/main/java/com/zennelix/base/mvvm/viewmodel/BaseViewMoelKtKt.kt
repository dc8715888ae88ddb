package com.zennelix.base.mvvm.viewmodel
