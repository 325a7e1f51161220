#!/usr/bin/env python3
"""Stand-in for the app's API server (api.ApiService; the app finds it through ApiConstants.HOST,
the system property api.host, default http://127.0.0.1:8080/).

Run: python3 stubs/api_server.py [port]   (default 8080, listens on 127.0.0.1)
  GET /api/config  the category config: Base64 of the UTF-8 bytes of stubs/config.json
                   ({"data": {"run": bool, "f": bool, "show_vod": bool}}, data may be left out)
  GET /api/enc     the enc info: stubs/enc.json as it is ({"data": "text"})
Both files are read again on every request, so edits show on the next call.
"""
import base64
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))


def read(name):
    with open(os.path.join(HERE, name), "rb") as f:
        return f.read()


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        if self.path == "/api/config":
            body, kind = base64.b64encode(read("config.json")), "text/plain"
        elif self.path == "/api/enc":
            body, kind = read("enc.json"), "application/json"
        else:
            self.send_error(404)
            return
        self.send_response(200)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    print("API server stand-in on http://127.0.0.1:%d/" % port)
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
