#!/usr/bin/env python3
"""Stand-in for a blog's XML-RPC server: answers wp.getCategories for one login.

    python3 stubs/blog_server.py PORT USERNAME PASSWORD CATEGORY...

Serves on localhost, at any path, until stopped; a wrong login gets a fault.
"""
import sys
from xmlrpc.client import Fault
from xmlrpc.server import SimpleXMLRPCRequestHandler, SimpleXMLRPCServer

port, username, password, names = int(sys.argv[1]), sys.argv[2], sys.argv[3], sys.argv[4:]


def get_categories(blog_id, user, pwd):
    if (user, pwd) != (username, password):
        raise Fault(403, "Incorrect username or password.")
    return [{"categoryId": str(i), "categoryName": n} for i, n in enumerate(names, 1)]


class Handler(SimpleXMLRPCRequestHandler):
    rpc_paths = ()  # any path


server = SimpleXMLRPCServer(("localhost", port), Handler, logRequests=False)
server.register_function(get_categories, "wp.getCategories")
print("serving on port", port, flush=True)
server.serve_forever()
