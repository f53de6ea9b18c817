package pl.pridaria.api

/**
 * Provided by RemoteDataModule; no caller uses a method of it.
 */
interface MapsApi
