package services

/** A holder ServiceProvider builds fresh for any index it does not list. */
class ServiceHolder
